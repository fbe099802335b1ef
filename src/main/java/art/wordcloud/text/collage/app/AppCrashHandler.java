/*
 * Records an uncaught crash, then passes it to whichever default handler existed when this object
 * was built. It appends the device model, OS release and build fingerprint to the stack trace as
 * extra frames, then logs the printed trace. When storage is mounted, it writes the trace and a
 * logcat dump to timestamped files in the app's external files directory. It reports the crash to
 * Crashlytics, and to Flurry while a session is active. A timeout on the finalizer watchdog thread
 * is only logged and never passed on.
 */
package art.wordcloud.text.collage.app;

import android.os.Build;
import android.os.Environment;
import android.text.format.DateFormat;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.concurrent.TimeoutException;

import timber.log.Timber;

public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
  private Thread.UncaughtExceptionHandler defaultUEH;

  /**
   * Captures the handler in place at construction time, so this object must be built before it
   * replaces the default handler; otherwise it would capture itself and call itself again at the
   * end of uncaughtException.
   */
  public AppCrashHandler() {
    defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
  }

  @Override public void uncaughtException(Thread thread, Throwable ex) {
    // This case is logged and swallowed: returning without calling the saved handler keeps the
    // process running.
    if (thread.getName().equals("FinalizerWatchdogDaemon") && ex instanceof TimeoutException) {
      Timber.tag("AppCrashHandler").e("uncaughtException: "+ex);
    } else {

      final Writer result = new StringWriter();
      final PrintWriter printWriter = new PrintWriter(result);
      StackTraceElement[] arr = ex.getStackTrace();
      // Three extra frames go after the real ones; with line number -1 each prints as
      // Android.MODEL(model value) and so on, carrying device data inside the trace text.
      StackTraceElement[] trace = new StackTraceElement[arr.length + 3];
      System.arraycopy(arr, 0, trace, 0, arr.length);
      trace[arr.length + 0] = new StackTraceElement("Android", "MODEL", Build.MODEL, -1);
      trace[arr.length + 1] = new StackTraceElement("Android", "VERSION", Build.VERSION.RELEASE, -1);
      trace[arr.length + 2] = new StackTraceElement("Android", "FINGERPRINT", Build.FINGERPRINT, -1);
      // The trace is replaced before printing and reporting, so the log, the files, Crashlytics,
      // Flurry and the saved handler all see the device frames.
      ex.setStackTrace(trace);
      ex.printStackTrace(printWriter);
      String stacktrace = result.toString();
      printWriter.close();
      //writing error to Log
      Timber.tag("AppCrashHandler").e("uncaughtException: "+stacktrace);
      // Files are written only when external storage is mounted.
      if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        writeLog(stacktrace,
            WordCloudApp.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/app_crash");
        writeLogcat(
            WordCloudApp.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/app_logcat");
      }
      Crashlytics.logException(ex);
      if (FlurryAgent.isSessionActive()){
        FlurryAgent.onError(thread.getName(),"",ex);
      }
      // Hand over to the original ExceptionHandler so that the system handles the crash normally
      defaultUEH.uncaughtException(thread, ex);
    }
  }

  /**
   * Writes the trace plus a newline to a name built as fileLocation, an underscore, a
   * yyyyMMdd_kkmmss timestamp and .error; if the file cannot be opened it returns quietly.
   */
  private void writeLog(String stacktrace,String fileLocation) {

    String filename = fileLocation+ '_' + DateFormat.format("yyyyMMdd_kkmmss", System.currentTimeMillis() )+".error";

    FileOutputStream fileOutStream = null;
    try {
      fileOutStream = new FileOutputStream(filename);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      return;
    }

    OutputStreamWriter outStreamWriter = new OutputStreamWriter(fileOutStream);
    BufferedWriter writer = new BufferedWriter(outStreamWriter);

    try {
      writer.write(stacktrace);
      writer.newLine();
    } catch (IOException e) {
      e.printStackTrace();
    }
    finally{
      try {
        writer.close();
        outStreamWriter.close();
      } catch (IOException e) {
      }
    }
  }

  /**
   * Uses the same timestamped naming, then hands the full name to the static overload; any failure
   * there, including launching logcat, only logs a message.
   */
  private void writeLogcat(String fileLocation) {
    String filename = fileLocation+"_"+ DateFormat.format("yyyyMMdd_kkmmss", System.currentTimeMillis() )+".error";

    try {
      writeLog( filename);
    } catch (Exception e) {
      Timber.tag("AppCrashHandler").e("Cannot write logcat to disk");
    }
  }

  public static void writeLog(String fileLocation) throws IOException {

    // With -d, logcat dumps its current buffer and exits, so the read loop below reaches end of
    // stream; -v time puts a timestamp on each line.
    String[] commands = {"logcat", "-v", "time", "-d"};
    Process process = Runtime.getRuntime().exec(commands);
    InputStreamReader streamReader = new InputStreamReader(process.getInputStream());

    FileOutputStream fileOutStream;
    try {
      // If the file cannot be opened, the reader is closed and the logcat process destroyed before
      // returning.
      fileOutStream = new FileOutputStream(fileLocation);
    } catch (FileNotFoundException e) {
      streamReader.close();
      process.destroy();
      return;
    }
    OutputStreamWriter outStreamWriter = new OutputStreamWriter(fileOutStream);
    BufferedReader reader = new BufferedReader(streamReader);
    BufferedWriter writer = new BufferedWriter(outStreamWriter);

    try {
      String line;
      // Copies line by line; a read or write error stops the copy silently, and the finally block
      // still closes every stream.
      while ((line = reader.readLine()) != null) {
        writer.write(line);
        writer.newLine();
      }
    }
    catch (Exception e){}
    finally {
      try {
        writer.close();
        outStreamWriter.close();
        reader.close();
        streamReader.close();
      } catch (IOException e) {
      }

    }
  }
}
