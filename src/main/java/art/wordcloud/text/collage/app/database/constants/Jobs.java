/*
 * Int codes for user actions and scheduled background jobs.
 */
package art.wordcloud.text.collage.app.database.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Jobs {
  int LIKE = 0;
  int FOLLOW = 2;
  int BLOCK = 3;
  int UNFOLLOW = 4;
  int UNBLOCK = 5;
  int FAVORITE = 5;
  int PROFILE_UPDATE = 6;
  int PUBLISH = 6;

  //schedule jobs
  int LOAD_CATEGORIES = 97;
  int LOAD_CONTENT = 99;
}
