package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the mobile ads SDK's initializer. Initialization always completes; the listener is
 * told later, on the main thread.
 */
public class MobileAdsImpl {
    private static final MobileAdsImpl instance = new MobileAdsImpl();

    public static MobileAdsImpl getInstance() {
        return instance;
    }

    public void initialize(Context context, String applicationCode,
                           final OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper())
                .post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
