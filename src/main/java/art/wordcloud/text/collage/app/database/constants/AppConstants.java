/*
 * Groups shared int and string constants, including item status codes, intent and event keys, and
 * a notification id.
 */
package art.wordcloud.text.collage.app.database.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means the annotation leaves no trace at runtime; its fields are compile-time
 * constants copied into the code that uses them.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AppConstants {
  /**
   * Status codes; the numbers do not follow the order in which they are declared.
   */
  int SYNC = 1;
  int LOCAL = 4;
  int SAVED = 2;
  int DOWNLOADING = 5;
  int PUBLISHED = 3;

  //local
  int NONE = -1;
  int DEFAULT = 99;
  String PACK_ID = "PACK_ID";
  String LAST_APP_USE = "last_app_use";
  /**
   * Event name, paired with the action key on the next line.
   */
  String PACK_DOWNLOAD_EVENT = "PACK_DOWNLOAD";
  String PACK_DOWNLOAD_ACTION = "PACK_DOWNLOAD_ACTION";
  String CATEGORY = "CATEGORY";
  int NOTIFICATION_PACK_UPLOADED = 771;
  String NOTIFY_ACTION = "com.stickify.studio.wastickers.NOTIFY_ACTION";
}
