/*
 * Stand-in for the Crashlytics crash-reporting service (com.crashlytics.android.Crashlytics),
 * which no registry serves. Written for this project from its caller (AppCrashHandler); it sends
 * nothing anywhere and only logs the throwable on this device.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    /**
     * Writes the throwable and its stack trace to the device log.
     */
    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }
}
