/*
 * Checks the palette panel and the palette list. Tapping a wheel must highlight only that wheel
 * and recolour the cloud, and the choice must survive recreation and a restart. Editing a palette
 * in ColorEditorActivity must show the change in the panel and in the cloud once its result is
 * handed back with the shadow's receiveResult. In ColorListActivity, swipe, drag, edit and delete
 * must act on the right row. The stored order is read straight from the SQLite file. Gestures are
 * built from MotionEvents while a local waitFor moves the main looper's clock forward, which the
 * list's animations and long presses need.
 */
package art.wordcloud.text.collage.app.activities;

import static art.wordcloud.text.collage.app.AppTestSupport.content;
import static art.wordcloud.text.collage.app.AppTestSupport.show;
import static art.wordcloud.text.collage.app.AppTestSupport.startEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.fragments.CanvasFragment;
import art.wordcloud.text.collage.app.fragments.PaletteFragment;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.views.ColorListView;
import art.wordcloud.text.collage.app.views.ColorWheel;

@RunWith(RobolectricTestRunner.class)
public class PalettesTest {

    // The seeded palettes in list order: "rich" first, then "water" (white background).
    private static final int[] WATER = {0xFF01579B, 0xFF0288D1, 0xFF29B6F6, 0xFF4DD0E1, 0xFF0097A7};
    private static final int WHITE = 0xFFFFFFFF;
    // preset_colors: blue and yellow
    private static final int BLUE = 0xFF1E88E5;
    private static final int YELLOW = 0xFFFDD835;

    @Test
    public void tappingAPaletteRedrawsTheCloudInItsColoursAndItStaysChosenAfterARestart() {
        ActivityController<EditorActivity> editor = startEditor();
        RecyclerView wheels = showPalettes(editor.get());

        // Child 1 is the second wheel, the "water" palette.
        wheels.getChildAt(1).performClick();
        waitFor(() -> onlyActive(wheels, 1));
        // turned: the panel's new view highlights the same palette
        editor.recreate();
        RecyclerView turned = editor.get().findViewById(R.id.recycler);
        waitFor(() -> onlyActive(turned, 1));

        show(editor.get(), CanvasFragment.newInstance());
        // The corner pixel must be the white background, and some word pixel must match one of
        // WATER's colours.
        waitFor(() -> cloudIsDrawnIn(editor.get(), WHITE, WATER));

        // Read before destroy, so the wait below can detect the newly written snapshot id.
        long snapshot = PrefsHelper.getInstance().getLong(PrefsHelper.CURRENT_WORD_CONTENT, -1L);
        editor.pause().stop().destroy();
        waitFor(() -> PrefsHelper.getInstance().getLong(PrefsHelper.CURRENT_WORD_CONTENT, -1L) != snapshot);

        ActivityController<EditorActivity> restarted = startEditor();
        waitFor(() -> cloudIsDrawnIn(restarted.get(), WHITE, WATER));
        RecyclerView wheelsAgain = showPalettes(restarted.get());
        waitFor(() -> onlyActive(wheelsAgain, 1));
    }

    @Test
    public void editingAColourAndTheBackgroundShowsThemInThePanelAndTheCloud() {
        ActivityController<EditorActivity> editor = startEditor();
        RecyclerView wheels = showPalettes(editor.get());

        wheels.getChildAt(1).performLongClick();
        // A long press starts ColorEditorActivity for a result; the request keeps the intent used
        // both to build that activity and to route its result back.
        ShadowActivity.IntentForResult request = shadowOf(editor.get()).getNextStartedActivityForResult();
        Activity colorEditor = Robolectric.buildActivity(ColorEditorActivity.class, request.intent).setup().get();
        ViewGroup colors = colorEditor.findViewById(R.id.colors);
        // The editor shows one child per colour of the palette.
        assertEquals(WATER.length, colors.getChildCount());

        // Keep one colour and make it blue, then make the background yellow.
        for (int i = 1; i < WATER.length; i++) {
            // Four taps remove four of the five colours, leaving one.
            colorEditor.findViewById(R.id.remove_color).performClick();
        }
        assertEquals(1, colors.getChildCount());
        ViewGroup presets = colorEditor.findViewById(R.id.presets);
        // Preset 6 sets the remaining colour to BLUE; once background_color is tapped, preset 4
        // sets the background to YELLOW.
        presets.getChildAt(6).performClick();
        colorEditor.findViewById(R.id.background_color).performClick();
        presets.getChildAt(4).performClick();
        colorEditor.findViewById(R.id.save_palette).performClick();
        assertTrue(colorEditor.isFinishing());

        // Robolectric does not deliver activity results by itself, so the result code and intent
        // are passed to the editor here.
        shadowOf(editor.get()).receiveResult(request.intent, shadowOf(colorEditor).getResultCode(),
                shadowOf(colorEditor).getResultIntent());
        // The panel shows the edited palette, marked as the one in use.
        waitFor(() -> {
            ColorWheel wheel = wheel(wheels, 1);
            // The wheel's width is 0 until it has been laid out, and drawing before then would
            // fail.
            if (!onlyActive(wheels, 1) || wheel.getWidth() == 0) {
                return false;
            }
            Bitmap drawn = Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888);
            wheel.draw(new Canvas(drawn));
            int cx = wheel.getWidth() / 2;
            int cy = wheel.getHeight() / 2;
            // The disc leaves room for the ring; the slices fill 0.8 of it.
            float radius = Math.min(cx, cy) - wheel.getResources().getDimension(R.dimen.active_stroke_width);
            return drawn.getPixel(cx, (int) (cy - radius * 0.9f)) == YELLOW && drawn.getPixel(cx, (int) (cy - radius * 0.4f)) == BLUE;
        });

        show(editor.get(), CanvasFragment.newInstance());
        waitFor(() -> cloudIsDrawnIn(editor.get(), YELLOW, new int[]{BLUE}));
    }

    @Test
    public void inThePaletteListASwipeRemovesAPaletteAndADragKeepsItsNewOrder() {
        RecyclerView rows = openPaletteList(startEditor().get()).findViewById(R.id.recycler);
        // The first row shows the first palette's colours as stripes ("rich" starts with purple).
        View first = rows.getChildAt(0).findViewById(R.id.color_list_item);
        Bitmap row = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        first.draw(new Canvas(row));
        // A point one seventh across the row and halfway down falls in the first stripe.
        assertEquals(0xFF7B1FA2, row.getPixel(first.getWidth() / 7, first.getHeight() / 2));
        // Newest-first ids line up with the rows as the list shows them.
        List<Long> before = storedPaletteIds();

        swipe(rows, rows.getChildAt(0));
        // Swiping row 0 removes only the first id and leaves the others in order.
        waitFor(() -> storedPaletteIds().size() == before.size() - 1);
        List<Long> afterSwipe = storedPaletteIds();
        assertFalse(afterSwipe.contains(before.get(0)));
        assertEquals(before.subList(1, before.size()), afterSwipe);

        // The first row is dragged below the second.
        waitFor(() -> rows.getChildCount() > 2 && !rows.isAnimating() && rows.getChildAt(0).getTranslationX() == 0);
        // Moving by 1.5 row heights carries the row's centre past the centre of the row below it.
        drag(rows, rows.getChildAt(0), rows.getChildAt(0).getHeight() * 3 / 2);
        List<Long> expected = new ArrayList<>(afterSwipe);
        expected.set(0, afterSwipe.get(1));
        // The expected order is the previous order with the first two ids swapped.
        expected.set(1, afterSwipe.get(0));
        waitFor(() -> expected.equals(storedPaletteIds()));

        // The highlighted last row is swiped away: the new last row takes the highlight.
        int last = rows.getAdapter().getItemCount() - 1;
        rows.scrollToPosition(last);
        waitFor(() -> rows.findViewHolderForAdapterPosition(last) != null && !rows.isAnimating());
        // Tapping the last row makes it the highlighted palette before it is swiped away.
        rows.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.color_list_item).performClick();
        swipe(rows, rows.findViewHolderForAdapterPosition(last).itemView);
        // last was the count minus one, so a size equal to last means exactly one palette was
        // removed.
        waitFor(() -> storedPaletteIds().size() == last);
        waitFor(() -> rows.findViewHolderForAdapterPosition(last - 1) != null
                && ((ColorListView) rows.findViewHolderForAdapterPosition(last - 1).itemView.findViewById(R.id.color_list_item)).getActive());
    }

    @Test
    public void inThePaletteListARowsEditAndDeleteButtonsActOnThatRowsPalette() {
        ColorListActivity list = openPaletteList(startEditor().get());
        RecyclerView rows = list.findViewById(R.id.recycler);
        // Makes the first row active, so the check after the delete shows the highlight stayed on
        // it.
        rows.getChildAt(0).findViewById(R.id.color_list_item).performClick();
        List<Long> before = storedPaletteIds();

        rows.getChildAt(2).findViewById(R.id.edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ColorEditorActivity.class.getName(), edit.getComponent().getClassName());
        Palette edited = edit.getParcelableExtra(PrefsHelper.CURRENT_PALETTE);
        // The edit intent carries the palette of the third row.
        assertEquals((long) before.get(2), edited.palette_id);

        rows.getChildAt(2).findViewById(R.id.delete).performClick();
        List<Long> expected = new ArrayList<>(before);
        expected.remove(2);
        waitFor(() -> expected.equals(storedPaletteIds()));
        assertEquals(expected.size(), rows.getAdapter().getItemCount());
        waitFor(() -> rows.getChildCount() > 2 && !rows.isAnimating());
        ColorListView first = rows.getChildAt(0).findViewById(R.id.color_list_item);
        assertTrue(first.getActive());
        // The row that moves up into third place after the delete must not be highlighted.
        assertFalse(((ColorListView) rows.getChildAt(2).findViewById(R.id.color_list_item)).getActive());
    }

    /**
     * Opens the palette list from the editor's menu, as the palette panel offers it, and waits
     * for its rows.
     */
    private static ColorListActivity openPaletteList(EditorActivity editor) {
        // The panel has to be shown first, because the manage item is in the menu only while it
        // is.
        showPalettes(editor);
        shadowOf(editor).clickMenuItem(R.id.action_manage_palettes);
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(ColorListActivity.class.getName(), intent.getComponent().getClassName());
        ColorListActivity list = Robolectric.buildActivity(ColorListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        // More than two children means the rows are bound.
        waitFor(() -> rows.getChildCount() > 2);
        return list;
    }

    /**
     * Shows the palette panel as the editor's navigation does and waits for its wheels.
     */
    private static RecyclerView showPalettes(EditorActivity editor) {
        show(editor, new PaletteFragment());
        RecyclerView wheels = editor.findViewById(R.id.recycler);
        waitFor(() -> wheels.getChildCount() > 2);
        return wheels;
    }

    private static ColorWheel wheel(RecyclerView wheels, int position) {
        RecyclerView.ViewHolder holder = wheels.findViewHolderForAdapterPosition(position);
        // Returns null when that position is not laid out at the moment.
        return holder == null ? null : holder.itemView.findViewById(R.id.wheel);
    }

    /**
     * Of the shown wheels, only the one at position has the active ring.
     */
    private static boolean onlyActive(RecyclerView wheels, int position) {
        if (wheel(wheels, position) == null) {
            return false;
        }
        for (int i = 0; i < wheels.getChildCount(); i++) {
            View child = wheels.getChildAt(i);
            ColorWheel wheel = child.findViewById(R.id.wheel);
            // Each shown wheel must be active exactly when its adapter position is the target.
            if (wheel.isActive != (wheels.getChildAdapterPosition(child) == position)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The cloud's bitmap has the background in its corner and a word pixel in one of the colours.
     */
    private static boolean cloudIsDrawnIn(EditorActivity editor, int background, int[] colors) {
        WordContent content = content(editor);
        Bitmap cloud = content == null ? null : content.bitmap();
        // Pixel (1, 1) is the background probe; a missing content or bitmap counts as not drawn
        // yet.
        if (cloud == null || cloud.getPixel(1, 1) != background) {
            return false;
        }
        int[] pixels = new int[cloud.getWidth() * cloud.getHeight()];
        cloud.getPixels(pixels, 0, cloud.getWidth(), 0, 0, cloud.getWidth(), cloud.getHeight());
        for (int pixel : pixels) {
            for (int color : colors) {
                if (pixel == color) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Palette ids in the order the palette lists show them (newest first).
     */
    private static List<Long> storedPaletteIds() {
        Context context = RuntimeEnvironment.getApplication();
        // Opens the app's database file directly, apart from Room, and closes it in finally.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("WordCloudDatabase.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        List<Long> ids = new ArrayList<>();
        // Sorting by created_at descending gives the newest palette first.
        try (Cursor cursor = db.rawQuery("SELECT palette_id FROM palettes ORDER BY created_at DESC", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        } finally {
            db.close();
        }
        return ids;
    }

    private static void swipe(RecyclerView list, View row) {
        // The gesture starts a quarter of the way in and at the row's vertical centre; getTop
        // places the row in the list's own coordinates.
        float x = row.getWidth() / 4f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, down, x, y);
        // Ten moves of 1/15 of the list width each add up to 2/3, which matches where the UP event
        // lands; a 360 px list moves 24 px a step and 240 in all.
        for (int step = 1; step <= 10; step++) {
            // Moving the clock between moves gives the gesture a duration, from which the swipe's
            // speed is measured.
            idle(10);
            touch(list, MotionEvent.ACTION_MOVE, down, x + step * list.getWidth() / 15f, y);
        }
        touch(list, MotionEvent.ACTION_UP, down, x + list.getWidth() * 2 / 3f, y);
    }

    /**
     * Long press, then move the row down by dy and let go.
     */
    private static void drag(RecyclerView list, View row, int dy) {
        float x = row.getWidth() / 4f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, down, x, y);
        // The touch is held for a second with the clock moving, so the long press that starts a
        // drag fires before any move.
        idle(1000);
        for (int step = 1; step <= 10; step++) {
            // dy is spread over ten equal steps, and the UP event lands at the full dy.
            touch(list, MotionEvent.ACTION_MOVE, down, x, y + step * dy / 10f);
            idle(20);
        }
        touch(list, MotionEvent.ACTION_UP, down, x, y + dy);
    }

    private static void touch(View view, int action, long downTime, float x, float y) {
        // Every event of one gesture shares downTime, while the event time advances with the
        // looper clock.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once it has been dispatched.
        event.recycle();
    }

    private static void idle(long millis) {
        // idleFor moves the main looper's clock forward and runs the tasks that come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets the main looper and the background work run until the condition holds (up to ~20 s),
     * moving the looper's clock on, as the list's animations and long presses need.
     */
    private static void waitFor(BooleanSupplier condition) {
        // 2000 rounds of 10 ms looper time plus a 10 ms sleep give about 20 s; the sleep lets
        // background threads make progress.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 2000);
            idle(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
