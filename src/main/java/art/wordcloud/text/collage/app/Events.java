/*
 * Sends named analytics events to Flurry, dropping them when no session is active.
 */
package art.wordcloud.text.collage.app;

import com.flurry.android.FlurryAgent;

public class Events {

  public static void logEvent(String event){
    if (FlurryAgent.isSessionActive()) {
      FlurryAgent.logEvent(event);
    }
  }
}
