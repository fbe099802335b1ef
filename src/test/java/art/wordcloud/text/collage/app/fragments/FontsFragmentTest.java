/*
 * Robolectric tests of the editor's fonts panel. Each test starts the editor, swaps in the fonts
 * panel and reads its RecyclerView rows by adapter position. Row 0 is the "Featured" header and
 * rows 1 to 3 are the bundled fonts. The helpers check row titles, checked states and whether a
 * typeface measures as monospaced. The second test goes through the canvas, a full stop and
 * destroy of the activity, and a fresh start, to check that the chosen font set is stored with the
 * content and comes back.
 */
package art.wordcloud.text.collage.app.fragments;

import static art.wordcloud.text.collage.app.AppTestSupport.content;
import static art.wordcloud.text.collage.app.AppTestSupport.show;
import static art.wordcloud.text.collage.app.AppTestSupport.startEditor;
import static art.wordcloud.text.collage.app.AppTestSupport.waitFor;
import static art.wordcloud.text.collage.app.AppTestSupport.waitForCloud;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.helper.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class FontsFragmentTest {

    @Test
    public void thePanelListsTheBundledGroupAndTheSystemFonts() {
        EditorActivity activity = startEditor().get();
        RecyclerView list = showFonts(activity);

        // The three bundled font files follow the header in this order, so positions 1 to 3 in the
        // helpers below always mean Anders, Bodoni and cooper.
        assertEquals("Featured", rowText(list, 0));
        assertEquals("Anders.ttf", rowText(list, 1));
        assertEquals("Bodoni.ttf", rowText(list, 2));
        assertEquals("cooper.ttf", rowText(list, 3));
        // each font is previewed in its own typeface: Anders.ttf is a monospaced font
        assertTrue(isMonospaced(((TextView) row(list, 1)).getTypeface()));
        assertFalse(isMonospaced(((TextView) row(list, 2)).getTypeface()));
        // then the device's system fonts under their own header, when it has any
        File[] systemFonts = new File("/system/fonts").listFiles();
        // System fonts add one row per file plus one header row. For example, 10 files give 11
        // extra rows and a total of 15. A missing or empty directory adds nothing, leaving the 4
        // bundled rows.
        int systemRows = systemFonts == null || systemFonts.length == 0 ? 0 : systemFonts.length + 1;
        assertEquals(4 + systemRows, list.getAdapter().getItemCount());
    }

    @Test
    public void keepingOneFontRedrawsTheCloudInItAndSurvivesARestart() {
        ActivityController<EditorActivity> controller = startEditor();
        EditorActivity activity = controller.get();
        Bitmap first = waitForCloud(activity, null);

        RecyclerView list = showFonts(activity);
        // After these two clicks only Anders is expected to stay checked, and the cloud checks
        // further down rely on that single font.
        row(list, 2).performClick();
        row(list, 3).performClick();
        assertChecked(list, true, false, false);

        // back to the canvas, as the editor's home button does
        show(activity, CanvasFragment.newInstance());
        waitForCloud(activity, first);
        WordContent content = content(activity);
        assertDrawnInAndersOnly(content);

        controller.pause().stop().destroy();
        // the editor keeps its content when it stops
        waitFor(() -> content.bitmap() == null
                && PrefsHelper.getInstance().getLong(PrefsHelper.CURRENT_WORD_CONTENT, -1L) == content.id);

        EditorActivity restarted = startEditor().get();
        waitForCloud(restarted, null);
        // The restored content holds exactly one font, and the panel shows the same checked rows
        // as before the restart.
        assertEquals(Collections.singleton("Anders.ttf"), content(restarted).getFonts());
        assertDrawnInAndersOnly(content(restarted));
        assertChecked(showFonts(restarted), true, false, false);
    }

    private static RecyclerView showFonts(EditorActivity activity) {
        show(activity, new FontsFragment());
        RecyclerView list = activity.findViewById(R.id.recycler);
        // More than three children means the header and the three bundled rows are laid out, which
        // row and rowText need for positions 0 to 3.
        waitFor(() -> list.getChildCount() > 3);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // This call returns null for a position that is not laid out, so the assertion turns that
        // into a named failure instead of a NullPointerException.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", holder);
        return holder.itemView;
    }

    private static String rowText(RecyclerView list, int position) {
        return ((TextView) row(list, position)).getText().toString();
    }

    private static void assertChecked(RecyclerView list, boolean anders, boolean bodoni, boolean cooper) {
        // Pending main-looper work runs first, so click handlers and rebinding have updated the
        // rows before their checked state is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(anders, bodoni, cooper), Arrays.asList(
                ((CheckedTextView) row(list, 1)).isChecked(),
                ((CheckedTextView) row(list, 2)).isChecked(),
                ((CheckedTextView) row(list, 3)).isChecked()));
    }

    private static void assertDrawnInAndersOnly(WordContent content) {
        // An empty word list would let the loop below pass without checking anything, so it is
        // ruled out first.
        assertFalse(content.getWords().isEmpty());
        HashSet<String> fonts = new HashSet<>();
        for (Word word : content.getWords()) {
            fonts.add(word.mFont.mFontName);
            // Each word's font must be named Anders.ttf and also resolve, through the content's
            // typeface factory, to a face that measures as monospaced.
            assertTrue(isMonospaced(content.typefaceFactory().getTypeface(word.mFont)));
        }
        assertEquals(Collections.singleton("Anders.ttf"), fonts);
    }

    private static boolean isMonospaced(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(40);
        // In a monospaced face every glyph has the same advance, so five narrow i's and five wide
        // M's measure equal at size 40. In a proportional face the M run is wider.
        return paint.measureText("iiiii") == paint.measureText("MMMMM");
    }
}
