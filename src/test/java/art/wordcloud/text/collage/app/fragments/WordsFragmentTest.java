/*
 * Robolectric tests of the words panel, run in an editor started before each test and held in a
 * field. The setup waits until the editor has a content with a drawn bitmap. Tests open the panel
 * and act on its dialogs, lists and popup menus. Then redrawnCloud goes back to the canvas and
 * returns the words of the newly drawn cloud. The tests cover splitting typed words, word sets,
 * text files found through the media store, drag reordering, copy and delete, and styling a word
 * in the word editor. MediaStoreFiles is a ContentProvider backed by an in-memory SQLite table,
 * which the file tests register under MediaStore.AUTHORITY.
 */
package art.wordcloud.text.collage.app.fragments;

import static art.wordcloud.text.collage.app.AppTestSupport.show;
import static art.wordcloud.text.collage.app.AppTestSupport.texts;
import static art.wordcloud.text.collage.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.AppTestSupport;
import art.wordcloud.text.collage.app.activities.EditWordActivity;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.adapters.WordsListAdapter;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.livedata.FileLiveData;
import art.wordcloud.text.collage.app.model.FileType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The words panel as a user meets it: the editor starts, the panel replaces the canvas (as the
 * editor's words button does), and going back to the canvas shows the cloud drawn anew.
 */
@RunWith(RobolectricTestRunner.class)
public class WordsFragmentTest {

    EditorActivity activity;

    @Before
    public void startEditor() {
        activity = AppTestSupport.startEditor().get();
        // The tests and helpers read content() and its bitmap, so each test starts only after the
        // first cloud is drawn.
        waitFor(() -> content() != null && content().bitmap() != null);
    }

    @Test
    public void typedWordsAreSplitOnSpacesAndCommasAndDrawn() {
        WordsFragment panel = openWords();
        // The input holds a comma and a double space, and splitting must yield exactly three words
        // with no empty ones.
        typeWords(panel, R.id.add_words, false, "alpha, beta  gamma");
        // gamma is the last typed word, so its arrival shows the whole input was added.
        waitFor(() -> texts(content().getWords()).contains("gamma"));

        List<Word> cloud = redrawnCloud();
        // Eight words: the starting set's five plus the three typed. None may keep size -1, so the
        // placer drew every one.
        assertEquals(8, cloud.size());
        assertTrue(texts(cloud).containsAll(Arrays.asList("Word", "Collage", "alpha", "beta", "gamma")));
        for (Word word : cloud) {
            assertNotEquals(word.getWord() + " is drawn", -1, word.getSize());
        }
    }

    @Test
    public void withIgnoreSpaceAPhraseStaysOneWord() {
        WordsFragment panel = openWords();
        typeWords(panel, R.id.add_words, true, "big apple pie");
        waitFor(() -> texts(content().getWords()).contains("big apple pie"));
        // With spaces ignored the phrase stays one word, so none of its parts appears on its own.
        assertFalse(texts(content().getWords()).contains("apple"));

        // the choice is kept for the next time
        panel.getView().findViewById(R.id.add_words).performClick();
        assertTrue(((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.ignore_check)).isChecked());
    }

    @Test
    public void choosingAnotherSetRedrawsWithItsWords() {
        WordsFragment panel = openWords();
        // new_set makes a second set. The cloud keeps the first set's five words until the new set
        // is chosen.
        typeWords(panel, R.id.new_set, false, "kiwi mango");
        waitFor(() -> panel.recyclerView.getChildCount() == 2);
        assertEquals(Arrays.asList("Word", "Cloud", "Art", "Text", "Collage"), texts(content().getWords()));

        // Child 1 is the new set, and choosing it makes the redrawn cloud use only kiwi and mango,
        // in that order.
        panel.recyclerView.getChildAt(1).performClick();
        assertEquals(Arrays.asList("kiwi", "mango"), texts(redrawnCloud()));
    }

    @Test
    public void deletingAUsersSetRemovesIt() {
        WordsFragment panel = openWords();
        typeWords(panel, R.id.new_set, false, "plum");
        waitFor(() -> panel.recyclerView.getChildCount() == 2);
        RecyclerView sets = panel.recyclerView;
        // The first set has its delete button hidden, so only sets the user made can be removed.
        assertEquals(View.GONE, sets.getChildAt(0).findViewById(R.id.delete).getVisibility());

        sets.getChildAt(1).findViewById(R.id.delete).performClick();
        // Both the fragment's wordSets list and the RecyclerView must shrink to one entry before
        // the remaining set is checked.
        waitFor(() -> panel.wordSets.size() == 1 && sets.getChildCount() == 1);
        assertEquals("Word Cloud", panel.wordSets.get(0).set.mWordSetName);
    }

    @Test
    public void aTextFileOnTheDeviceAddsItsWordsLineByLine() throws Exception {
        File file = new File(activity.getExternalFilesDir(null), "notes.txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("apple banana\ncherry\ndate\n");
        }
        // The in-memory provider answers the app's media-store queries, and the row inserted below
        // points it at the file just written.
        Robolectric.setupContentProvider(MediaStoreFiles.class, MediaStore.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.DATA, file.getPath());
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Files.FileColumns.MIME_TYPE, "text/plain");
        activity.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);

        WordsFragment panel = openWords();
        panel.getView().findViewById(R.id.from_file).performClick();
        ShadowLooper.idleMainLooper();
        // The text-files list is found by its fragment tag, the simple class name of
        // TextFilesFragment.
        Fragment files = activity.getSupportFragmentManager().findFragmentByTag(TextFilesFragment.class.getSimpleName());
        RecyclerView list = files.getView().findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 1);

        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.word_input);
        // The dialog's input is filled from the file after it opens, so done is clicked only once
        // text is there.
        waitFor(() -> input.getText().length() > 0);
        dialog.findViewById(R.id.done).performClick();
        waitFor(() -> content().getWords().size() > 5);
        // Nine words: the five starting words plus four from the file. "apple banana" on one line
        // still gives two words.
        assertEquals(9, content().getWords().size());
        assertTrue(texts(content().getWords()).containsAll(Arrays.asList("apple", "banana", "cherry", "date")));
    }

    @Test
    public void imageAndArchiveListsReachTheirObserversWithoutRowsLackingAPath() {
        // The first insert has only a mime type and no _data path. The second reuses the same
        // values with the path added.
        Robolectric.setupContentProvider(MediaStoreFiles.class, MediaStore.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.MIME_TYPE, "application/zip");
        activity.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        values.put(MediaStore.Files.FileColumns.DATA, "/sdcard/shapes.zip");
        activity.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);

        // For each type the list must hold only the row with a path; the pathless row is left out.
        for (FileType type : new FileType[]{FileType.IMAGE, FileType.ZIP}) {
            FileLiveData files = new FileLiveData(activity, type);
            // An observer makes the LiveData active, which is when it loads a value.
            files.observeForever(items -> { });
            waitFor(() -> files.getValue() != null);
            assertEquals(1, files.getValue().size());
            assertEquals("/sdcard/shapes.zip", files.getValue().get(0).getPath());
        }
    }

    @Test
    public void draggingAWordToTheTopKeepsTheNewOrder() {
        RecyclerView list = openWordList(openWords());
        // Row 3 is "Text" in the starting order Word, Cloud, Art, Text, Collage.
        View text = list.findViewHolderForAdapterPosition(3).itemView;
        View handle = text.findViewById(R.id.toggle);
        // The touch starts at the horizontal centre of the row's toggle handle and the vertical
        // centre of the row, so the drag begins on the handle.
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = text.getTop() + text.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // The finger moves up in 8-pixel steps until it reaches half a row height from the top,
        // about the centre of row 0.
        for (float to = y; to >= text.getHeight() / 2f; to -= 8) {
            touch(list, MotionEvent.ACTION_MOVE, x, to);
            // lets the list lay out after each move
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // past the top edge, let go at once (held there, the list keeps trying to scroll)
        touch(list, MotionEvent.ACTION_MOVE, x, -8);
        touch(list, MotionEvent.ACTION_UP, x, -8);
        ShadowLooper.idleMainLooper();
        List<String> dragged = Arrays.asList("Text", "Word", "Cloud", "Art", "Collage");
        // "Text" moves to the front while the other four keep their relative order.
        assertEquals(dragged, rows(list));

        // the cloud follows the list; the order is kept when the panel opens again
        assertEquals(dragged, texts(redrawnCloud()));
        assertEquals(dragged, rows(openWordList(openWords())));
    }

    @Test
    public void copyAddsAWordAndDeleteRemovesOne() {
        RecyclerView list = openWordList(openWords());
        // Copying row 1 ("Cloud") puts the copy right after it, giving six rows.
        chooseFromMenu(list, 1, R.id.action_copy);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("Word", "Cloud", "Cloud", "Art", "Text", "Collage"), rows(list));

        // Deleting row 0 removes "Word" from both the list and the content, leaving five words.
        chooseFromMenu(list, 0, R.id.action_delete);
        waitFor(() -> content().getWords().size() == 5 && !texts(content().getWords()).contains("Word"));
        assertEquals(Arrays.asList("Cloud", "Cloud", "Art", "Text", "Collage"), rows(list));
    }

    @Test
    public void aWordStyledInTheEditorShowsInTheRedrawnCloud() {
        RecyclerView list = openWordList(openWords());
        // Row 2 is "Art". Robolectric records started activities instead of launching them, so the
        // intent is taken from the shadow and the word editor is built from it here.
        chooseFromMenu(list, 2, R.id.action_edit);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        EditWordActivity editor = Robolectric.buildActivity(EditWordActivity.class, intent).setup().get();
        EditText text = editor.findViewById(R.id.word_text);
        waitFor(() -> "Art".equals(text.getText().toString()));

        text.setText("Painted");
        // a size the placer always finds room for, wherever the other words fell
        ((EditText) editor.findViewById(R.id.size)).setText("40");
        ((ViewGroup) editor.findViewById(R.id.colors)).getChildAt(0).performClick();
        editor.findViewById(R.id.save).performClick();
        // Saving finishes the word editor, and the content then holds the renamed word.
        assertTrue(editor.isFinishing());
        waitFor(() -> texts(content().getWords()).contains("Painted"));

        // the cloud is white on black: only the styled word is drawn in the chosen colour
        int chosen = editor.getResources().getIntArray(R.array.more_colors)[0];
        redrawnCloud();
        Bitmap cloud = content().bitmap();
        int[] pixels = new int[cloud.getWidth() * cloud.getHeight()];
        cloud.getPixels(pixels, 0, cloud.getWidth(), 0, 0, cloud.getWidth(), cloud.getHeight());
        // More than 20 pixels in exactly that colour show that the styled word was drawn in it.
        assertTrue(Arrays.stream(pixels).filter(pixel -> pixel == chosen).count() > 20);
    }

    WordContent content() {
        return AppTestSupport.content(activity);
    }

    WordsFragment openWords() {
        WordsFragment panel = new WordsFragment();
        show(activity, panel);
        // The panel is ready once at least one word-set row is laid out.
        waitFor(() -> panel.recyclerView.getChildCount() > 0);
        return panel;
    }

    /**
     * "More" on word set 1, the set the cloud starts with.
     */
    static RecyclerView openWordList(WordsFragment panel) {
        panel.recyclerView.getChildAt(0).findViewById(R.id.more).performClick();
        // The list is ready once its adapter has switched to a WordsListAdapter and every row is
        // laid out, so rows() can read each position.
        waitFor(() -> panel.recyclerView.getAdapter() instanceof WordsListAdapter
                && panel.recyclerView.getChildCount() == panel.recyclerView.getAdapter().getItemCount());
        return panel.recyclerView;
    }

    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Casting each holder relies on every row being laid out; otherwise the holder is
            // null.
            rows.add(((WordsListAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(i)).textView.getText().toString());
        }
        return rows;
    }

    static void chooseFromMenu(RecyclerView list, int row, int item) {
        // The popup opened by the row's menu button is read as the latest popup window from the
        // Robolectric shadow of the application.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.menu).performClick();
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // The loop clicks every entry whose id matches and does not stop at the first.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == item) {
                menu.performItemClick(null, i, i);
            }
        }
        // The menu action's main-thread work runs before the caller checks its effects.
        ShadowLooper.idleMainLooper();
    }

    static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event carries the current uptime as both its down time and event time, with no meta
        // state, and goes straight to the list.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Opens the add-words dialog with the given panel button and types the text.
     */
    public static void typeWords(WordsFragment panel, int button, boolean ignoreSpace, String text) {
        panel.getView().findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CheckBox ignore = dialog.findViewById(R.id.ignore_check);
        // The checkbox keeps its state between dialogs, so it is clicked only when it differs from
        // the wanted value.
        if (ignore.isChecked() != ignoreSpace) {
            ignore.performClick();
        }
        ((EditText) dialog.findViewById(R.id.word_input)).setText(text);
        dialog.findViewById(R.id.done).performClick();
    }

    /**
     * Goes back to the canvas and returns the words of the cloud once it is drawn anew.
     */
    List<Word> redrawnCloud() {
        // The current bitmap lets the wait tell when a newly drawn one replaces it after the
        // canvas is shown again.
        Bitmap before = content().bitmap();
        show(activity, new CanvasFragment());
        waitFor(() -> content().bitmap() != null && content().bitmap() != before);
        return content().getWords();
    }

    /**
     * The device's media store, which Robolectric does not have: a files table that answers
     * inserts and queries.
     */
    public static class MediaStoreFiles extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens an in-memory SQLite database, so each provider instance starts
            // with an empty files table.
            db = SQLiteDatabase.create(null);
            // The columns use the media store's column names, so the app's projections and
            // selections run against this table unchanged.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " media_type INTEGER, mime_type TEXT, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri is ignored, and every query goes to the single files table with the caller's
            // projection, selection, arguments and order.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row's id is appended to the given uri. db.insert returns -1 on failure, and
            // that value is appended as is.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is ever deleted; the call reports zero rows affected.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
