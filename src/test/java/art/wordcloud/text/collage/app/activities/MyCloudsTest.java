/*
 * Covers My clouds. The tests save the editor's cloud with its image file and list the saved
 * clouds in CloudsActivity. They also open a saved cloud in the editor, delete one by a long
 * press, and share the image through the app's FileProvider. Menu taps go through the activity
 * shadow, and the saved clouds are read from view model LiveData until the expected count is
 * reached. CloudsActivity is opened by taking the intent the editor started and stopping the
 * editor. The test then waits for the current-content id in the prefs to change before building
 * the activity from that intent. An @After hook resets static caches between tests.
 */
package art.wordcloud.text.collage.app.activities;

import static art.wordcloud.text.collage.app.AppTestSupport.content;
import static art.wordcloud.text.collage.app.AppTestSupport.startEditor;
import static art.wordcloud.text.collage.app.AppTestSupport.texts;
import static art.wordcloud.text.collage.app.AppTestSupport.viewModel;
import static art.wordcloud.text.collage.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.database.entity.WordSet;
import art.wordcloud.text.collage.app.database.entity.WordSetWithWords;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.shapes.SVGShape;
import art.wordcloud.text.collage.app.shapes.SquareShape;
import art.wordcloud.text.collage.app.view_models.WordViewModel;

import com.bumptech.glide.Glide;
import com.larvalabs.svgandroid.SVGPath;

@RunWith(RobolectricTestRunner.class)
public class MyCloudsTest {

    /**
     * A closed square path from (56, 56) to (456, 456), used as the saved shape's outline and
     * compared again after reopening.
     */
    private static final String PATH = "M56 56 L456 56 L456 456 L56 456 Z";

    /** FileProvider and Glide keep app state in statics; each test has a new app and folders. */
    @After
    public void forgetApp() throws Exception {
        // getDeclaredField throws if the library's private field is not named sCache, and this
        // teardown then fails.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Glide.tearDown();
    }

    private static void waitDrawn(EditorActivity activity) {
        // The content may not exist yet right after start, so both the content and its bitmap are
        // polled.
        waitFor(() -> content(activity) != null && content(activity).bitmap() != null);
    }

    /** Taps the menu item and waits until the database holds {@code count} saved clouds. */
    private static List<WordContent> save(EditorActivity activity, int count) {
        shadowOf(activity).clickMenuItem(R.id.action_save);
        return savedClouds(activity, count);
    }

    /** The saved clouds in the database, oldest first, once there are {@code count} of them. */
    private static List<WordContent> savedClouds(EditorActivity activity, int count) {
        LiveData<List<WordContent>> clouds = viewModel(activity).getAllSavedCloud();
        // The empty observer keeps the LiveData active so that it loads and delivers.
        clouds.observeForever(list -> { });
        // The wait needs exactly count clouds: a list that stays larger never satisfies it, and
        // the helper times out.
        waitFor(() -> clouds.getValue() != null && clouds.getValue().size() == count);
        return clouds.getValue();
    }

    /** Opens My clouds from the editor, which stops as Android stops it, and waits for the list. */
    private static CloudsActivity openClouds(ActivityController<EditorActivity> editor, int count) {
        // Read before the menu tap so the wait below can tell when the stopping editor has written
        // a new id.
        long current = PrefsHelper.getInstance().getLong(PrefsHelper.CURRENT_WORD_CONTENT, -1L);
        shadowOf(editor.get()).clickMenuItem(R.id.action_clouds);
        Intent intent = shadowOf(editor.get()).getNextStartedActivity();
        assertEquals(CloudsActivity.class.getName(), intent.getComponent().getClassName());
        // The editor is only paused and stopped, not destroyed, so tests can go on using it or
        // destroy it later.
        editor.pause().stop();
        // the stopped editor keeps a snapshot of its cloud as the current content
        waitFor(() -> PrefsHelper.getInstance().getLong(PrefsHelper.CURRENT_WORD_CONTENT, -1L) != current);
        CloudsActivity clouds = Robolectric.buildActivity(CloudsActivity.class, intent).setup().get();
        // The adapter is set once the data loads, and the row count has to match count.
        waitFor(() -> list(clouds).getAdapter() != null && list(clouds).getAdapter().getItemCount() == count);
        return clouds;
    }

    private static RecyclerView list(CloudsActivity activity) {
        return activity.findViewById(R.id.recycler);
    }

    private static ImageView item(CloudsActivity activity, int position) {
        // A position has a view holder only after layout has bound it.
        waitFor(() -> list(activity).findViewHolderForAdapterPosition(position) != null);
        // Each row's itemView is the ImageView itself.
        return (ImageView) list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void savingTwiceListsTwoCloudsWithTheirImages() throws Exception {
        ActivityController<EditorActivity> editor = startEditor();
        waitDrawn(editor.get());
        save(editor.get(), 1);
        List<WordContent> saved = save(editor.get(), 2);
        // Each save writes its own image file, so the two paths differ.
        assertNotEquals(saved.get(0).getImage(), saved.get(1).getImage());
        for (WordContent cloud : saved) {
            // decodeFile returns null for a missing or unreadable file, so a non-null bitmap shows
            // each path holds an image.
            assertNotNull(BitmapFactory.decodeFile(cloud.getImage()));
        }
        CloudsActivity clouds = openClouds(editor, 2);
        for (int i = 0; i < 2; i++) {
            ImageView image = item(clouds, i);
            // Row images load asynchronously, so each row is polled until it has a drawable.
            waitFor(() -> image.getDrawable() != null);
        }
    }

    @Test
    public void tappingACloudOpensItInTheEditorWithItsWordsAndShape() throws Exception {
        ActivityController<EditorActivity> editor = startEditor();
        EditorActivity activity = editor.get();
        waitDrawn(activity);
        WordViewModel viewModel = viewModel(activity);
        // Kept so the editor can be switched back to the default words later.
        List<Word> defaultWords = content(activity).mWords;

        // a cloud of another word set in another shape is saved
        WordSetWithWords set = new WordSetWithWords();
        set.set = new WordSet();
        // The set is saved first to get its id, which the words then carry.
        set.set.id = viewModel.saveWordSet(set.set);
        set.words = Arrays.asList(new Word("Sun"), new Word("Moon"));
        for (Word word : set.words) {
            word.word_set_id = set.set.id;
        }
        viewModel.saveWords(set.words);
        SVGShape shape = new SVGShape(new ArrayList<>(Arrays.asList(PATH)), "box");
        SVGPath path = new SVGPath();
        path.path = PATH;
        path.fillColor = "#000000";
        // The shape carries both the path string and an SVGPath with a black fill; the test later
        // reads svgs[0].path back from the reopened content.
        shape.svgs = new SVGPath[]{path};
        Bitmap before = content(activity).bitmap();
        viewModel.setShape(shape);
        viewModel.updateWordSet(set);
        // The save waits for the redraw, so the saved cloud holds Sun, Moon and the box shape.
        waitFor(() -> content(activity).bitmap() != before);
        save(activity, 1);

        // then the editor goes back to the first word set and shape
        WordSetWithWords first = new WordSetWithWords();
        first.set = new WordSet();
        first.set.id = 1L;
        first.words = defaultWords;
        viewModel.setShape(new SquareShape());
        // Switching the editor back means the reopened content can only come from the saved cloud.
        viewModel.updateWordSet(first);

        CloudsActivity clouds = openClouds(editor, 1);
        item(clouds, 0).performClick();
        Intent intent = shadowOf(clouds).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping a cloud starts the editor with it and finishes the list.
        assertTrue(clouds.isFinishing());
        // The old editor is destroyed before a new one is built from the tap's intent.
        editor.destroy();

        EditorActivity opened = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        waitDrawn(opened);
        assertEquals(Arrays.asList("Sun", "Moon"), texts(content(opened).mWords));
        assertEquals(PATH, content(opened).shape().svgs[0].path);
    }

    @Test
    public void deletingACloudLeavesTheOtherAndTheEditorStillStarts() throws Exception {
        ActivityController<EditorActivity> editor = startEditor();
        waitDrawn(editor.get());
        save(editor.get(), 1);
        List<WordContent> saved = save(editor.get(), 2);

        CloudsActivity clouds = openClouds(editor, 2);
        item(clouds, 0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list(clouds).getAdapter().getItemCount() == 1);
        List<WordContent> left = savedClouds(editor.get(), 1);
        // Deleting row 0 removed the first saved cloud, so only the second one is left.
        assertEquals(saved.get(1).id, left.get(0).id);

        // the deleted cloud is still the current content, as when its editor was closed before
        // keeping a snapshot: the editor falls back to the first word set
        PrefsHelper.getInstance().putLong(PrefsHelper.CURRENT_WORD_CONTENT, saved.get(0).id);
        editor.destroy();
        ActivityController<EditorActivity> restarted = startEditor();
        waitDrawn(restarted.get());
        // The editor falls back to word set 1.
        assertEquals(1L, content(restarted.get()).wordSetId.longValue());

        // after the deletion, the snapshot kept when the editor stops takes no saved cloud's place
        save(restarted.get(), 2);
        // openClouds waits for exactly two rows, so it would time out if the snapshot kept on
        // stopping were listed as a third cloud.
        openClouds(restarted, 2);
    }

    @Test
    public void shareSendsTheSavedImageThroughTheAppsProvider() throws Exception {
        EditorActivity activity = startEditor().get();
        waitDrawn(activity);
        shadowOf(activity).clickMenuItem(R.id.action_share);
        // The chooser starts only after the image is written; peeking leaves the intent in place
        // for getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus ".fileprovider".
        assertEquals(activity.getPackageName() + ".fileprovider", uri.getAuthority());
        // Reading through the content resolver goes through the provider, which shows that the URI
        // resolves to a PNG with the cloud's dimensions.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            assertEquals(content(activity).bitmap().getWidth(), image.getWidth());
            assertEquals(content(activity).bitmap().getHeight(), image.getHeight());
        }
    }
}
