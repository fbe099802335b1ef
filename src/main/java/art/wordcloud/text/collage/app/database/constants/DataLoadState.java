/*
 * Codes for the state of a data load, used as plain ints.
 */
package art.wordcloud.text.collage.app.database.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DataLoadState {
  int LOADING = 0;
  int LOADED = 1;
  int FAILED = 2;
}
