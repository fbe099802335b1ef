/*
 * Runs the app's start end to end under Robolectric on a 360x640dp xhdpi screen. A local shape
 * library server is started, and its address reaches the app through a system property. The editor
 * is then launched, and the word set behind its current content is loaded and observed until it
 * arrives. The window's decor view is drawn into an ARGB bitmap and saved as a PNG. Finally the
 * screen, panel, word set, placed words, shape and cloud options are printed, followed by the
 * visible views that have ids.
 */
package art.wordcloud.text.collage.app;

import static art.wordcloud.text.collage.app.AppTestSupport.content;
import static art.wordcloud.text.collage.app.AppTestSupport.launch;
import static art.wordcloud.text.collage.app.AppTestSupport.texts;
import static art.wordcloud.text.collage.app.AppTestSupport.viewModel;
import static art.wordcloud.text.collage.app.AppTestSupport.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.WordSetWithWords;

import example.cloudservice.ShapeLibraryServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, run by its own command (README, "Start"), not by the test suite: launches the
 * launcher activity through the manifest's application as Android does, with the shape library served by
 * its stand-in on this machine, lets the first cloud draw,
 * writes a screenshot of the window to target/start-screen.png and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // the shape library comes from its stand-in on this machine
        ShapeLibraryServer server = new ShapeLibraryServer(0);
        // Port 0 lets the server take any free port, and baseUrl reports the one it got, so the
        // property can only be set after start and must be set before launch for the launched app
        // to see it.
        server.start();
        System.setProperty("wordcloud.api.url", server.baseUrl());
        EditorActivity activity = launch().get();
        WordContent content = content(activity);
        LiveData<WordSetWithWords> set = viewModel(activity).loadWordsFromWordSet(content.wordSetId);
        // The empty observer keeps the LiveData active, because LiveData delivers a value only
        // while observed; without it the wait below could time out.
        set.observeForever(s -> { });
        waitFor(() -> set.getValue() != null);

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view, so it covers the whole window as
        // the activity drew it.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        File png = new File("target", "start-screen.png").getAbsoluteFile();
        // FileOutputStream throws if the target directory does not exist, so the command has to
        // run where target is present.
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Bitmap cloud = content.bitmap();
        System.out.println("Screen: " + activity.getTitle() + " (" + activity.getClass().getSimpleName() + "), "
                + window.getWidth() + "x" + window.getHeight() + " px");
        System.out.println("Panel: "
                + activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
        // getValue is non-null here because the wait above returned only once a value arrived.
        System.out.println("Word set " + set.getValue().set.id + " \"" + set.getValue().set.mWordSetName + "\"");
        System.out.println("Words placed in the cloud: " + String.join(", ", texts(content.getWords())));
        System.out.println("Shape: " + content.shape().getIconName() + ", cloud bitmap " + cloud.getWidth() + "x"
                + cloud.getHeight() + " px, border " + content.getBorderWidth() + ", vertical words "
                + content.getRotation() + ", auto-fill " + content.getAllowFill());
        System.out.println("Visible views:");
        printVisible(window, "  ");
        System.out.println("Screenshot: " + png);
        server.stop();
    }

    /**
     * Prints in depth-first order, and the same indent is passed to every child, so the list comes
     * out flat. A view that is not VISIBLE (INVISIBLE or GONE) cuts off its whole subtree. A view
     * without an id is not printed, but its children are still visited.
     */
    static void printVisible(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID) {
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + " ("
                    + view.getClass().getSimpleName() + ", " + view.getWidth() + "x" + view.getHeight() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printVisible(group.getChildAt(i), indent);
            }
        }
    }
}
