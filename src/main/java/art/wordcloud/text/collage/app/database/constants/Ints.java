/*
 * Int codes for feed and list modes, screen kinds, a refresh interval and network types.
 */
package art.wordcloud.text.collage.app.database.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Ints {
  int DEFAULT = 0;
  int TRENDING = 1;
  int TRENDING_WEEK = 2;
  int POPULAR = 3;
  int POPULAR_WEEK = 4;
  int DISCOVER = 5;
  int FOLLOWING = 6;

  // for post
  int USER_POSTS = 7;
  /**
   * Post list variants continue the mode numbering from 7 to 9.
   */
  int USER_FAV_POSTS = 8;
  int USER_LOCAL_POSTS = 9;

  int LOGIN_BLANK = 10;
  int BLANK = 11;

  // categories
  int CATEGORY_CONTENTS = 12;
  int SEARCH_FRAGMENT = 13;

  // fresh interval
  int FRESH_TIMEOUT_IN_MINUTES = 1;

  /**
   * Separate ranges keep these apart from the mode codes: 6xx for item kinds, 7xx for network
   * types.
   */
  int CATEGORY = 601;
  int CONTENT = 602;
  int WIFI = 701;
  int MOBILE = 702;
}
