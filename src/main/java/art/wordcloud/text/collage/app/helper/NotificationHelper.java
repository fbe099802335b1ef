/*
 * Registers one high-importance notification channel and returns its id, which is the app's
 * package name followed by CHANNEL_NAME, so callers can build notifications for that channel. The
 * channel is badged and fully visible on the lock screen, with lights, vibration and sound turned
 * off.
 */
package art.wordcloud.text.collage.app.helper;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.WordCloudApp;

import timber.log.Timber;

public class NotificationHelper {

    /**
     * Suffix of the channel id. It is a mutable public static, so changing it before a call
     * changes the id that is both created and returned.
     */
    public static String CHANNEL_NAME = "AppNotifications";

    /**
     * Call for creation of notification channel on android devices from android 8.0
     *
     * @return Notification channel id
     */
    @TargetApi(Build.VERSION_CODES.O)
    @NonNull
    public static synchronized String createChannel() {
        NotificationManager mNotificationManager =
                (NotificationManager) WordCloudApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel mChannel = new NotificationChannel(
                WordCloudApp.getAppContext().getPackageName() + CHANNEL_NAME, "AppNotifications", importance);

        // Configure the notification channel.
        mChannel.enableLights(false);
        mChannel.setShowBadge(true);
        mChannel.enableVibration(false);
        mChannel.setSound(null, null);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        mChannel.setLightColor(WordCloudApp.getAppContext().getResources().getColor(R.color.colorAccent));
        // When the manager is unavailable no channel is created, yet the id is still returned.
        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mChannel);
        }
        Timber.tag(CHANNEL_NAME).e("createChannel: done");
        return WordCloudApp.getAppContext().getPackageName() + CHANNEL_NAME;
    }
}
