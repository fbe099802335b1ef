/*
 * String keys for fragment navigation, intent extras and modes, together with the database file
 * name and client-id settings.
 */
package art.wordcloud.text.collage.app.database.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Strings {
  String BLANK_ID = "00000000-0000-0000-0000-000000000000";
  String DOWNLOAD_ACTION = "PACK_DOWNLOAD_ACTION";

  // for fragment flow
  String FRAGMENT_HELP = "FRAGMENT_HELP";
  String FRAGMENT_ABOUT = "FRAGMENT_ABOUT";
  String FB_APP_ID = "YOUR_FACEBOOK_APP_ID";
  String MODE = "MODE";
  String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID";
  /**
   * File name of the Room database.
   */
  String DB_NAME = "WordCloudDatabase.db";
  String CATEGORY_ID = "CATEGORY_ID";
  /**
   * Fragment tag constants name which screen a fragment transaction opens.
   */
  String FRAGMENT_CATEGORY_CONTENTS = "FRAGMENT_CATEGORY_CONTENTS";
  // for fragment flow
  String FRAGMENT_USER_DETAIL = "FRAGMENT_USER_DETAIL";
  String FRAGMENT_POST_DETAIL = "FRAGMENT_POST_DETAIL";
  String FRAGMENT_SEARCH = "FRAGMENT_SEARCH";
  /**
   * Key for the search text passed along with FRAGMENT_SEARCH.
   */
  String SEARCH_TERM = "SEARCH_TERM";

  // INTENT EXTRAS
  String INTENT_DATA = "INTENT_DATA";
  String INTENT_TYPE = "INTENT_TYPE";
}
