package art.wordcloud.text.collage.app;

import static art.wordcloud.text.collage.app.LibraryAndDrawingTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import androidx.lifecycle.ViewModelProvider;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.database.entity.WordSet;
import art.wordcloud.text.collage.app.database.entity.WordSetWithWords;
import art.wordcloud.text.collage.app.fragments.CanvasFragment;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.view_models.WordViewModel;
import art.wordcloud.text.collage.app.views.WordCloudView;

import it.sephiroth.android.library.imagezoom.graphics.IBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Start: the launcher opens the editor, which draws the cloud of the current content.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the app from its launcher entry, as the home screen does, and waits for the first cloud. */
    static ActivityController<EditorActivity> launch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(EditorActivity.class.getName(), launcher.activityInfo.name);
        Intent intent = new Intent(main).setClassName(app, launcher.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class, intent).setup();
        WordCloudView view = canvas(controller.get()).getCanvasView();
        waitFor(() -> view.getDrawable() != null);
        return controller;
    }

    static CanvasFragment canvas(EditorActivity activity) {
        return (CanvasFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static WordContent content(EditorActivity activity) {
        return new ViewModelProvider(activity).get(WordViewModel.class).getmContentLiveData().getValue();
    }

    static List<String> texts(List<Word> words) {
        List<String> texts = new ArrayList<>();
        for (Word word : words) {
            texts.add(word.getWord());
        }
        return texts;
    }

    @Test
    public void launcherStartDrawsWordSetOneInsideTheHeart() throws Exception {
        EditorActivity activity = launch().get();
        WordContent content = content(activity);
        assertEquals(1L, (long) content.wordSetId);
        assertEquals(Arrays.asList("Word", "Cloud", "Art", "Text", "Collage"), texts(content.getWords()));

        Bitmap bitmap = ((IBitmapDrawable) canvas(activity).getCanvasView().getDrawable()).getBitmap();
        RectF heart = new RectF();
        content.shape().getPath()[0].computeBounds(heart, true);
        heart.inset(-WordContent.DefaultBorderWidth, -WordContent.DefaultBorderWidth);
        int width = bitmap.getWidth();
        int[] pixels = new int[width * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmap.getHeight());
        int inside = 0;
        int outside = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < width; x++) {
                if (pixels[y * width + x] != Color.BLACK) {
                    if (heart.contains(x, y)) {
                        inside++;
                    } else {
                        outside++;
                    }
                }
            }
        }
        assertTrue("words drawn in the heart: " + inside, inside > 5000);
        assertEquals("nothing drawn outside the heart", 0, outside);
    }

    @Test
    public void secondStartShowsTheContentTheFirstLeft() throws Exception {
        ActivityController<EditorActivity> first = launch();
        WordViewModel model = new ViewModelProvider(first.get()).get(WordViewModel.class);
        WordSetWithWords fruits = new WordSetWithWords();
        fruits.set = new WordSet();
        fruits.set.mWordSetName = "Fruits";
        fruits.set.is_user_created = 1;
        fruits.set.id = model.saveWordSet(fruits.set);
        fruits.words = new ArrayList<>();
        String[] texts = {"Apple", "Pear", "Plum"};
        for (int i = 0; i < texts.length; i++) {
            Word word = new Word(texts[i]);
            word.order = i;
            word.word_set_id = fruits.set.id;
            fruits.words.add(word);
        }
        model.saveWords(fruits.words);
        model.updateWordSet(fruits);

        first.pause().stop().destroy();
        waitFor(() -> PrefsHelper.getInstance().getLong(PrefsHelper.CURRENT_WORD_CONTENT, -1L) != -1L);
        long savedId = PrefsHelper.getInstance().getLong(PrefsHelper.CURRENT_WORD_CONTENT, -1L);

        WordContent content = content(launch().get());
        assertEquals(savedId, content.id);
        assertEquals((long) fruits.set.id, (long) content.wordSetId);
        assertEquals(Arrays.asList("Apple", "Pear", "Plum"), texts(content.getWords()));
    }
}
