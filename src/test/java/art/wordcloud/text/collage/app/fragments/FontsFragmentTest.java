package art.wordcloud.text.collage.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.helper.PrefsHelper;

import it.sephiroth.android.library.imagezoom.graphics.IBitmapDrawable;

@RunWith(RobolectricTestRunner.class)
public class FontsFragmentTest {

    @Test
    public void thePanelListsTheBundledGroupAndTheSystemFonts() {
        EditorActivity activity = startEditor().get();
        RecyclerView list = showFonts(activity);

        assertEquals("Featured", rowText(list, 0));
        assertEquals("Anders.ttf", rowText(list, 1));
        assertEquals("Bodoni.ttf", rowText(list, 2));
        assertEquals("cooper.ttf", rowText(list, 3));
        // each font is previewed in its own typeface: Anders.ttf is a monospaced font
        assertTrue(isMonospaced(((TextView) row(list, 1)).getTypeface()));
        assertFalse(isMonospaced(((TextView) row(list, 2)).getTypeface()));
        // then the device's system fonts under their own header, when it has any
        File[] systemFonts = new File("/system/fonts").listFiles();
        int systemRows = systemFonts == null || systemFonts.length == 0 ? 0 : systemFonts.length + 1;
        assertEquals(4 + systemRows, list.getAdapter().getItemCount());
    }

    @Test
    public void keepingOneFontRedrawsTheCloudInItAndSurvivesARestart() {
        ActivityController<EditorActivity> controller = startEditor();
        EditorActivity activity = controller.get();
        Bitmap first = waitForCloud(activity, null);

        RecyclerView list = showFonts(activity);
        row(list, 2).performClick();
        row(list, 3).performClick();
        assertChecked(list, true, false, false);

        // back to the canvas, as the editor's home button does
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, CanvasFragment.newInstance()).commitNow();
        waitForCloud(activity, first);
        WordContent content = currentContent(activity);
        assertDrawnInAndersOnly(content);

        controller.pause().stop().destroy();
        // the editor keeps its content when it stops
        waitUntil(() -> content.bitmap() == null
                && PrefsHelper.getInstance().getLong(PrefsHelper.CURRENT_WORD_CONTENT, -1L) == content.id);

        EditorActivity restarted = startEditor().get();
        waitForCloud(restarted, null);
        assertEquals(Collections.singleton("Anders.ttf"), currentContent(restarted).getFonts());
        assertDrawnInAndersOnly(currentContent(restarted));
        assertChecked(showFonts(restarted), true, false, false);
    }

    private static ActivityController<EditorActivity> startEditor() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(EditorActivity.class, launcher).setup();
    }

    private static RecyclerView showFonts(EditorActivity activity) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new FontsFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() > 3);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", holder);
        return holder.itemView;
    }

    private static String rowText(RecyclerView list, int position) {
        return ((TextView) row(list, position)).getText().toString();
    }

    private static void assertChecked(RecyclerView list, boolean anders, boolean bodoni, boolean cooper) {
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(anders, bodoni, cooper), Arrays.asList(
                ((CheckedTextView) row(list, 1)).isChecked(),
                ((CheckedTextView) row(list, 2)).isChecked(),
                ((CheckedTextView) row(list, 3)).isChecked()));
    }

    private static WordContent currentContent(EditorActivity activity) {
        Fragment canvas = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return ((CanvasFragment) canvas).viewModel.getmContentLiveData().getValue();
    }

    private static void assertDrawnInAndersOnly(WordContent content) {
        assertFalse(content.getWords().isEmpty());
        HashSet<String> fonts = new HashSet<>();
        for (Word word : content.getWords()) {
            fonts.add(word.mFont.mFontName);
            assertTrue(isMonospaced(content.typefaceFactory().getTypeface(word.mFont)));
        }
        assertEquals(Collections.singleton("Anders.ttf"), fonts);
    }

    private static boolean isMonospaced(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(40);
        return paint.measureText("iiiii") == paint.measureText("MMMMM");
    }

    /**
     * Waits for the canvas to show a drawn cloud other than {@code previous}, and returns it.
     */
    private static Bitmap waitForCloud(EditorActivity activity, Bitmap previous) {
        Bitmap[] shown = new Bitmap[1];
        waitUntil(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            if (!(fragment instanceof CanvasFragment) || ((CanvasFragment) fragment).getCanvasView() == null) {
                return false;
            }
            Drawable drawable = ((CanvasFragment) fragment).getCanvasView().getDrawable();
            shown[0] = drawable instanceof IBitmapDrawable ? ((IBitmapDrawable) drawable).getBitmap() : null;
            return shown[0] != null && shown[0] != previous;
        });
        return shown[0];
    }

    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
