package art.wordcloud.text.collage.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.fragments.CanvasFragment;
import art.wordcloud.text.collage.app.shapes.PathShape;
import art.wordcloud.text.collage.app.view_models.WordViewModel;

import it.sephiroth.android.library.imagezoom.graphics.IBitmapDrawable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the app's tests share: starting the editor, waiting for background work, and the drawn cloud. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the editor with the app's launcher intent, as the home screen does. */
    public static ActivityController<EditorActivity> startEditor() {
        // setup creates, starts and resumes the activity. Unlike launch, it does not wait for a
        // cloud.
        return Robolectric.buildActivity(EditorActivity.class, launcherIntent()).setup();
    }

    /** Starts the app from its launcher entry (which must be the editor) and waits for the first cloud. */
    public static ActivityController<EditorActivity> launch() {
        Intent launcher = launcherIntent();
        // Fails at once if the launcher entry names another activity, instead of timing out in
        // waitForCloud.
        assertEquals(EditorActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class, launcher).setup();
        waitForCloud(controller.get(), null);
        return controller;
    }

    private static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the package has no launcher activity. launch then fails on getComponent.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Lets the main looper and the background work run until the condition holds (up to 60 s). */
    public static void waitFor(BooleanSupplier condition) {
        // Uses the wall clock, so the 60 s also counts time spent in the condition and in the
        // looper.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition met within 60 s", System.currentTimeMillis() < end);
            // Idling runs posted main-thread work, such as AsyncTask results. The sleep gives
            // background threads time between checks.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Shows the panel in the editor, as the editor's menu does. */
    public static void show(EditorActivity activity, Fragment panel) {
        // commitNow applies the replacement at once, so the panel's views exist when this returns.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, panel).commitNow();
    }

    /** The WordViewModel the editor's fragments share. */
    public static WordViewModel viewModel(EditorActivity activity) {
        // Uses the activity's store, so this returns the instance the editor's fragments already
        // share.
        return new ViewModelProvider(activity).get(WordViewModel.class);
    }

    public static WordContent content(EditorActivity activity) {
        // Null until the view model has set content.
        return viewModel(activity).getmContentLiveData().getValue();
    }

    /** The cloud the canvas shows, or null while another panel is shown or nothing is drawn. */
    public static Bitmap drawn(EditorActivity activity) {
        Fragment panel = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        if (!(panel instanceof CanvasFragment) || ((CanvasFragment) panel).getCanvasView() == null) {
            return null;
        }
        Drawable drawable = ((CanvasFragment) panel).getCanvasView().getDrawable();
        // Only an IBitmapDrawable yields a bitmap. Any other drawable counts as nothing drawn.
        return drawable instanceof IBitmapDrawable ? ((IBitmapDrawable) drawable).getBitmap() : null;
    }

    /** Waits for the canvas to show a drawn cloud other than {@code previous}, and returns it. */
    public static Bitmap waitForCloud(EditorActivity activity, Bitmap previous) {
        // The check is by identity, so a redraw must put a new Bitmap object in the view. A
        // previous of null accepts any cloud.
        waitFor(() -> drawn(activity) != null && drawn(activity) != previous);
        return drawn(activity);
    }

    /**
     * Drawn (not black) pixels of the cloud inside and outside the shape's bounds with the border
     * around them: {inside, outside}.
     */
    public static int[] drawnInAndOutOf(PathShape shape, Bitmap bitmap) {
        RectF bounds = new RectF();
        shape.getPath()[0].computeBounds(bounds, true);
        // A negative inset grows the rectangle by the border width on every side, so border pixels
        // count as inside.
        bounds.inset(-WordContent.DefaultBorderWidth, -WordContent.DefaultBorderWidth);
        int width = bitmap.getWidth();
        int[] pixels = new int[width * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmap.getHeight());
        int[] counts = new int[2];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < width; x++) {
                // Exact ARGB compare: only opaque black counts as background, and any other value,
                // transparent included, counts as drawn.
                if (pixels[y * width + x] != Color.BLACK) {
                    // contains excludes the right and bottom edges, so a pixel exactly on them
                    // counts as outside.
                    counts[bounds.contains(x, y) ? 0 : 1]++;
                }
            }
        }
        return counts;
    }

    public static List<String> texts(List<Word> words) {
        List<String> texts = new ArrayList<>();
        for (Word word : words) {
            // Order and duplicates are kept. A word with no text adds null.
            texts.add(word.getWord());
        }
        return texts;
    }
}
