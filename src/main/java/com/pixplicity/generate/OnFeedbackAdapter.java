package com.pixplicity.generate;

/**
 * Empty implementation of every feedback callback, so subclasses override only what they need.
 */
public class OnFeedbackAdapter implements OnFeedbackListener {

    @Override
    public void onFeedbackTapped() {
    }

    @Override
    public void onRateTapped() {
    }

    @Override
    public void onRequestDismissed(final boolean mayShowAgain) {
    }

}
