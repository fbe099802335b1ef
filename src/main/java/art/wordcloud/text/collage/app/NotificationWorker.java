/*
 * Background work that posts one notification which opens EditorActivity, with a big-picture
 * image. startWork hands the posting to a new single-thread executor and at once returns a future
 * already resolved to success. Work therefore reports done before the notification appears,
 * whether or not it appears. The posting task reads the context stored at construction; onStopped
 * clears it. Failures while building or posting are logged and swallowed.
 */
package art.wordcloud.text.collage.app;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.helper.NotificationHelper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class NotificationWorker extends ListenableWorker {
  @SuppressLint("RestrictedApi")
  Context appContext;
  private ResolvableFuture<Result>  mFuture;

  public NotificationWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
    super(appContext, workerParams);
    this.appContext = appContext;

  }

  @NonNull @Override public ListenableFuture<Result> startWork() {
    Timber.tag(WordCloudApp.TAG).e( "startWork: ");

    getInputData();

    // shutdown lets the submitted task finish and then ends the executor's thread; no further
    // tasks are accepted.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.submit(new Runnable() {
      @Override public void run() {
        showNotification();
      }
    });
    executor.shutdown();

    // Resolved at once with success; the outcome of showNotification never reaches WorkManager.
    mFuture = ResolvableFuture.create();
    mFuture.set(Result.success());
    return mFuture;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void onStopped() {
    Timber.tag(WordCloudApp.TAG).e( "onStopped: ");
    appContext = null;
  }

  private void showNotification() {


    Timber.tag(WordCloudApp.TAG).e( "showNotificaiton start ");
    try {

      NotificationManager notificationManager =
          (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
      Intent snoozeIntent = new Intent(appContext, EditorActivity.class);
      // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK empties
      // that task first, so EditorActivity becomes its root.
      snoozeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

      String message = appContext.getString(R.string.notification_message);
      // The same constant is the request code here and the notification id below. A repeat run
      // replaces the earlier notification, and FLAG_UPDATE_CURRENT updates the matching
      // PendingIntent instead of making a second one.
      PendingIntent contentIntent = PendingIntent.getActivity(appContext, 0x1A21,
          snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

      // The channel id is the package name plus NotificationHelper.CHANNEL_NAME, passed here and
      // again to setChannelId. On Android 8 and later it must match an existing channel, or the
      // notification is not shown.
      NotificationCompat.Builder notification_builder =
          new NotificationCompat.Builder(appContext,
              WordCloudApp.getAppContext().getPackageName() + NotificationHelper.CHANNEL_NAME);

      notification_builder.setContentIntent(contentIntent );
      notification_builder.setContentTitle(getApplicationContext().getString(R.string.notification_title));
      notification_builder.setContentText(message);
      notification_builder.setSmallIcon(R.drawable.ic_stat_onesignal_default);
      notification_builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
      Bitmap largeicon = BitmapFactory.decodeResource(appContext.getResources(),
          R.drawable.launch);
      notification_builder.setLargeIcon(largeicon);
      notification_builder.setAutoCancel(true);

      notification_builder.setChannelId(WordCloudApp.getAppContext().getPackageName()
          + NotificationHelper.CHANNEL_NAME);

      NotificationCompat.BigPictureStyle bigPictureStyle =
          new NotificationCompat.BigPictureStyle();

      Bitmap bitmapLargeImage = BitmapFactory.decodeResource(appContext.getResources(),
          R.drawable.word_notify);

      // When expanded, the notification shows word_notify as the big picture with launch as the
      // icon; when collapsed, it uses the large icon set above.
      bigPictureStyle.bigPicture(bitmapLargeImage);
      bigPictureStyle.bigLargeIcon(BitmapFactory.decodeResource(appContext.getResources(),
          R.drawable.launch));

      notification_builder.setStyle(bigPictureStyle);

      Notification notification = notification_builder.build();
      // Plain assignment replaces every flag that build() set with FLAG_AUTO_CANCEL alone.
      notification.flags = Notification.FLAG_AUTO_CANCEL;
      notification.tickerText = appContext.getString(R.string.word_cloud_app_name);

      notification.contentIntent = contentIntent;
      // getSystemService may return null; in that case nothing is posted.
      if (notificationManager != null) {
        notificationManager.notify(0x1A21, notification);
      }
      Timber.tag(WordCloudApp.TAG).e( "showNotificaiton notified ");
    } catch (Exception e){
      Timber.tag(NotificationWorker.class.getSimpleName()).e("Notification exception " + e);
    }
  }
}
