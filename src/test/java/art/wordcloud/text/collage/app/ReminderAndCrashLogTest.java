/*
 * Tests that starting the app schedules a reminder notification through WorkManager and that an
 * uncaught exception leaves a crash file before reaching the handler installed earlier. Before
 * each test the WorkManager singleton is cleared so the lazily started app of this test builds its
 * own, and the default uncaught-exception handler is saved, then restored afterwards, because both
 * the test and the app replace it.
 */
package art.wordcloud.text.collage.app;

import static art.wordcloud.text.collage.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.EditorActivity;

/**
 * The app starts only when a test first asks for it, so each test can set up the process before
 * WordCloudApp.onCreate runs.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReminderAndCrashLogTest {

    private Thread.UncaughtExceptionHandler mHandlerBefore;

    @Before
    public void newProcess() throws Exception {
        // WorkManager keeps its instance in static fields, which outlive the app of an earlier test
        WorkManagerImpl.setDelegate(null);
        // Depends on the library's private field name; if it is renamed, getDeclaredField throws
        // NoSuchFieldException and every test fails in setup.
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Saved before the app starts, since the app installs its own handler in onCreate.
        mHandlerBefore = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(mHandlerBefore);
    }

    @Test
    public void theReminderPostsANotificationThatOpensTheEditor() throws Exception {
        // With lazy loading this call creates the app, so WordCloudApp.onCreate runs here.
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // the app enqueues the reminder as it starts, and WorkManager runs it
        waitFor(() -> shadowOf(manager).size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.notification_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification's channel must exist in the manager, or it would not be shown on newer
        // Android versions.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));

        // Sending the content intent starts the activity it holds, which the shadow records
        // instead of launching.
        notification.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anUncaughtExceptionLeavesACrashFileAndThenReachesThePreviousHandler() throws Exception {
        // External storage is reported mounted so the app can write to its external files folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // One-element arrays let the handler lambda hand values back to the test.
        Throwable[] handedOn = new Throwable[1];
        int[] loggedBeforeHandOn = new int[1];
        // on Android the previous handler ends the process: nothing after it runs
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            handedOn[0] = ex;
            // Counts Crashlytics-tagged log lines at hand-off, so exactly one must be logged
            // before the previous handler is called.
            loggedBeforeHandOn[0] = ShadowLog.getLogsForTag("Crashlytics").size();
        });
        // The test's handler is installed before the app is created, so the app takes it as the
        // previous handler.
        Application app = RuntimeEnvironment.getApplication();

        // The exception is thrown on its own thread so it goes uncaught there and reaches the
        // default handler instead of failing the test; join waits until the file is written.
        Thread thread = new Thread(ReminderAndCrashLogTest::crash, "crashing");
        thread.start();
        thread.join();

        File[] crashFiles = app.getExternalFilesDir(null)
                .listFiles((dir, name) -> name.startsWith("app_crash_") && name.endsWith(".error"));
        assertEquals(1, crashFiles.length);
        String text = new String(Files.readAllBytes(crashFiles[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("java.lang.IllegalStateException: no more words"));
        // The stack trace in the file must name the throwing method.
        assertTrue(text, text.contains("at " + ReminderAndCrashLogTest.class.getName() + ".crash("));
        assertNotNull(handedOn[0]);
        assertSame(IllegalStateException.class, handedOn[0].getClass());
        assertEquals(1, loggedBeforeHandOn[0]);
    }

    private static void crash() {
        throw new IllegalStateException("no more words");
    }
}
