/*
 * Callbacks for feedback taps, rate taps and dismissal of the request.
 */
package com.pixplicity.generate;

public interface OnFeedbackListener {

    void onFeedbackTapped();

    void onRateTapped();

    void onRequestDismissed(final boolean mayShowAgain);

}
