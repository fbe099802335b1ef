/*
 * Picks a LinearLayout orientation from the current screen orientation.
 */
package art.wordcloud.text.collage.app;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.LinearLayout;

public class LayoutHelpers {

  /**
   * Portrait gives HORIZONTAL; landscape, square or undefined all give VERTICAL. getLinearLayout
   * returns the same result.
   */
  public static int getLayout(Resources resources) {
    if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      return LinearLayout.HORIZONTAL;
    }
    return LinearLayout.VERTICAL;
  }

  public static int getLinearLayout(Resources resources) {
    if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      return LinearLayout.HORIZONTAL;
    }
    return LinearLayout.VERTICAL;
  }
}
