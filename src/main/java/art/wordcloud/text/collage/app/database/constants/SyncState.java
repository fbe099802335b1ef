/*
 * Two-value flag that marks whether a local change has been synced.
 */
package art.wordcloud.text.collage.app.database.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SyncState {
  int DONE = 0;
  int PENDING = 1;
}
