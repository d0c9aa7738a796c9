package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the mobile ads SDK's logging helpers.
 */
public final class AdsLog {
    private static final String TAG = "Ads";

    private AdsLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void info(String message, Throwable error) {
        Log.i(TAG, message, error);
    }
}
