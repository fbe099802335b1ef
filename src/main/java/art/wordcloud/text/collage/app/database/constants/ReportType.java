/*
 * Int codes for report targets and report kinds.
 */
package art.wordcloud.text.collage.app.database.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReportType {
  int POST = 0;
  int COMMENT = 1;
  int USER = 2;

  /**
   * Kinds of report use the 3xx range, so they cannot be mistaken for target codes 0 to 2.
   */
  int FEEDBACK = 301;
  int DMCA = 302;
  int REQUEST = 303;
  int SEARCH = 304;
}
