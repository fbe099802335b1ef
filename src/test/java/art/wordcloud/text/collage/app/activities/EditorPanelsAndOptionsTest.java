/*
 * Exercises the editor's bottom menu. The tests cover switching panels, choosing an image size,
 * toggling border and background, and raising word sizes in the size picker. They also cover
 * rebuilding the panels from saved state and turning vertical words off. Settings are checked both
 * on the redrawn cloud and after a restart, which destroys the controller and starts a new editor.
 * Helpers count light pixels outside the shape, find the "+" button of a picker row, rebuild an
 * activity from a saved Bundle and search a view tree for a RecyclerView.
 */
package art.wordcloud.text.collage.app.activities;

import static art.wordcloud.text.collage.app.AppTestSupport.content;
import static art.wordcloud.text.collage.app.AppTestSupport.drawn;
import static art.wordcloud.text.collage.app.AppTestSupport.show;
import static art.wordcloud.text.collage.app.AppTestSupport.startEditor;
import static art.wordcloud.text.collage.app.AppTestSupport.waitFor;
import static art.wordcloud.text.collage.app.AppTestSupport.waitForCloud;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Region;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.fragments.FontsFragment;
import art.wordcloud.text.collage.app.fragments.PaletteFragment;
import art.wordcloud.text.collage.app.fragments.ShapesFragment;
import art.wordcloud.text.collage.app.fragments.WordsFragment;
import art.wordcloud.text.collage.app.fragments.WordsFragmentTest;

@RunWith(RobolectricTestRunner.class)
public class EditorPanelsAndOptionsTest {

    /**
     * Light pixels outside the shape (the cloud is white on black): a border puts thousands there,
     * words hardly any.
     */
    private static int outsideShape(EditorActivity activity) {
        // The pixels are read row by row into one flat array, and i % w and i / w turn an index
        // back into x and y; for example, with w = 1200, index 2401 is (1, 2).
        Bitmap bitmap = drawn(activity);
        // Only the first region of the shape is tested, so a light pixel is counted unless it lies
        // inside that region.
        Region shape = content(activity).shape().mRegions[0];
        int w = bitmap.getWidth();
        int[] pixels = new int[w * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, bitmap.getHeight());
        int count = 0;
        for (int i = 0; i < pixels.length; i++) {
            if (Color.red(pixels[i]) > 128 && !shape.contains(i % w, i / w)) count++;
        }
        return count;
    }

    /**
     * Only tears the activity down; callers start a new editor themselves, which then has to
     * restore the kept settings.
     */
    private static void restart(ActivityController<EditorActivity> controller) {
        controller.pause().stop().destroy();
    }

    private static Button plusButton(RecyclerView list, int row) {
        // A row that is off screen has no view holder, so the list is scrolled first and the test
        // waits until that position is bound.
        list.scrollToPosition(row);
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        ViewGroup picker = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.number_picker);
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            // Only direct children of number_picker are searched, and the button is matched by its
            // "+" text; the method throws if there is none.
            if (child instanceof Button && "+".contentEquals(((Button) child).getText())) return (Button) child;
        }
        throw new AssertionError("no plus button");
    }

    @Test
    public void tappingAPanelInTheMenuShowsThatPanel() throws Exception {
        EditorActivity activity = startEditor().get();
        waitForCloud(activity, null);
        // buttons and panels are parallel arrays: the menu button at index i must show the
        // fragment class at the same index.
        int[] buttons = {R.id.menu_words, R.id.menu_fonts, R.id.menu_shapes, R.id.menu_palette};
        Class<?>[] panels = {WordsFragment.class, FontsFragment.class, ShapesFragment.class, PaletteFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Runs the posted fragment transaction, so findFragmentById sees the new panel.
            ShadowLooper.idleMainLooper();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            assertEquals(panels[i], shown.getClass());
            assertTrue(shown.getView().isAttachedToWindow());
        }
        activity.findViewById(R.id.menu_canvas).performClick();
        Bitmap cloud = waitForCloud(activity, null);
        // The canvas panel redraws the cloud at its default width of 1200 px.
        assertEquals(1200, cloud.getWidth());

        // Sizes offers the image sizes; picking one redraws the cloud at that size.
        activity.findViewById(R.id.menu_sizes).performClick();
        ShadowLooper.idleMainLooper();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The first entry of the sizes list redraws the cloud 800 px wide, as the assertion below
        // expects.
        choices.performItemClick(null, 0, 0);
        // The references are compared, not the pixels: a redraw yields a new Bitmap object.
        waitFor(() -> drawn(activity) != cloud);
        assertEquals(800, drawn(activity).getWidth());
    }

    @Test
    public void togglingBorderAndBackgroundRedrawsTheCloudAndIsKeptAfterRestart() throws Exception {
        ActivityController<EditorActivity> controller = startEditor();
        EditorActivity activity = controller.get();
        Bitmap cloud = waitForCloud(activity, null);
        // More than 5000 light pixels outside the shape means a border is drawn; after the toggle,
        // stray word pixels may still leave fewer than 1000.
        assertTrue("the default cloud has a border", outsideShape(activity) > 5000);
        assertTrue(!content(activity).getBackground());

        activity.findViewById(R.id.menu_border).performClick();
        activity.findViewById(R.id.menu_background).performClick();
        waitFor(() -> drawn(activity) != cloud);
        assertTrue(outsideShape(activity) < 1000);
        assertTrue(content(activity).getBackground());

        restart(controller);
        EditorActivity again = startEditor().get();
        waitForCloud(again, null);
        assertTrue(outsideShape(again) < 1000);
        assertTrue(content(again).getBackground());
    }

    @Test
    public void aWordSizeSetInThePickerReachesTheCloudAndSurvivesARestart() throws Exception {
        ActivityController<EditorActivity> controller = startEditor();
        EditorActivity activity = controller.get();
        Bitmap cloud = waitForCloud(activity, null);
        // The default sizes are 120 for the first entry and 30 for the tenth.
        assertEquals(120, content(activity).getSize(0));
        assertEquals(30, content(activity).getSize(9));

        activity.findViewById(R.id.menu_word_size).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) findList(dialog.getWindow().getDecorView());
        // Each "+" tap raises one size by one, taking 120 to 121 and 30 to 31.
        plusButton(list, 0).performClick();
        plusButton(list, 9).performClick();
        // a row bound again shows the size just picked
        list.getAdapter().notifyDataSetChanged();
        waitFor(() -> "121".contentEquals(((TextView) ((ViewGroup) plusButton(list, 0).getParent()).getChildAt(1)).getText()));
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> drawn(activity) != cloud);
        assertEquals(121, content(activity).getSize(0));
        assertEquals(31, content(activity).getSize(9));
        // the words are redrawn at the new sizes at once
        assertTrue(drawnAt(content(activity), 121));
        for (Word word : content(activity).getWords()) {
            // Every word's size must be among the content's sizes, so no word is left at an old
            // size.
            assertTrue(word.getWord(), content(activity).getSizes().contains(word.getSize()));
        }

        restart(controller);
        EditorActivity again = startEditor().get();
        waitForCloud(again, null);
        WordContent restored = content(again);
        assertEquals(121, restored.getSize(0));
        assertEquals(31, restored.getSize(9));
        assertTrue("the biggest words are drawn at the new size", drawnAt(restored, 121));
    }

    @Test
    public void panelsMadeAgainFromSavedStateKeepTheirMenus() {
        // as after the system ended the app in the background: the panels come back from saved state
        ActivityController<EditorActivity> again = fromSavedState(startEditor());
        // The save action shows up only once the restored panel has put its menu items on the
        // toolbar.
        waitFor(() -> toolbarMenu(again.get()).findItem(R.id.action_save) != null);
        show(again.get(), new PaletteFragment());
        EditorActivity third = fromSavedState(again).get();
        // The palette panel shown before the second rebuild must bring back its own manage item.
        waitFor(() -> toolbarMenu(third).findItem(R.id.action_manage_palettes) != null);
    }

    private static ActivityController<EditorActivity> fromSavedState(ActivityController<EditorActivity> controller) {
        Bundle state = new Bundle();
        controller.saveInstanceState(state).pause().stop().destroy();
        return Robolectric.buildActivity(EditorActivity.class, controller.get().getIntent()).setup(state);
    }

    private static Menu toolbarMenu(EditorActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu();
    }

    private static boolean drawnAt(WordContent content, int size) {
        boolean drawnAtSize = false;
        // The |= keeps the loop going, and the result is true once any word has exactly that size.
        for (Word word : content.getWords()) drawnAtSize |= word.getSize() == size;
        return drawnAtSize;
    }

    @Test
    public void turningVerticalOffRedrawsTheCloudWithNoVerticalWord() {
        EditorActivity activity = startEditor().get();
        waitForCloud(activity, null);
        activity.findViewById(R.id.menu_words).performClick();
        ShadowLooper.idleMainLooper();
        WordsFragment words = (WordsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        StringBuilder many = new StringBuilder();
        // Builds 60 distinct words from a letter a + i % 26 and a number i / 26; for example, i =
        // 27 gives " wordb1".
        for (int i = 0; i < 60; i++) many.append(" word").append((char) ('a' + i % 26)).append(i / 26);
        WordsFragmentTest.typeWords(words, R.id.add_words, false, many.toString());
        // The 60 typed words are added to the words already in the content, so the count goes
        // above 60.
        waitFor(() -> content(activity).getWords().size() > 60);
        activity.findViewById(R.id.menu_canvas).performClick();
        Bitmap cloud = waitForCloud(activity, null);
        // With this many words, at least some are placed at -90 degrees.
        assertTrue("some words are drawn vertical", vertical(content(activity)) > 0);

        activity.findViewById(R.id.menu_rotation).performClick();
        // Passing the old bitmap makes the wait go on until a new one is drawn.
        waitForCloud(activity, cloud);
        assertEquals(0, vertical(content(activity)));
    }

    private static int vertical(WordContent content) {
        int count = 0;
        // Only a rotation of exactly -90 counts as vertical.
        for (Word word : content.getWords()) if (word.getRotationAngle() == -90) count++;
        return count;
    }

    private static View findList(View view) {
        // Depth-first search that returns the first RecyclerView found, or null if the tree has
        // none.
        if (view instanceof RecyclerView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
