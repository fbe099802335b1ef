package art.wordcloud.text.collage.app;

/**
 * Outcome callbacks for a reward request: one for completion, one for failure.
 */
public interface RewardCallback {
  void onRewardComplete();
  void onRewardFailed();
}
