package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

/**
 * Stand-in for the mobile ads SDK's interstitial ad. Loading fails when the ad unit ID is empty and
 * succeeds otherwise. Showing displays nothing: the ad is closed at once. Listener callbacks come
 * later, on the main thread.
 */
public class InterstitialAd {
    // impl.loadedAd is set by the first load and reports whether an ad is ready to show.
    public final InterstitialAdImpl impl = new InterstitialAdImpl();

    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (impl.loadedAd == null) {
            impl.loadedAd = new InterstitialAdImpl.LoadedAd();
        }
        final InterstitialAdImpl.LoadedAd state = impl.loadedAd;
        new Handler(Looper.getMainLooper()).post(() -> {
            // The SDK throws IllegalStateException from loadAd when no ad unit ID is set; this
            // stub reports failure code 3 instead.
            boolean failed = TextUtils.isEmpty(adUnitId);
            state.ready = !failed;
            if (listener == null) {
                return;
            }
            if (failed) {
                listener.onAdFailedToLoad(3);
            } else {
                listener.onAdLoaded();
            }
        });
    }

    // Shows the loaded ad, which closes straight away. Does nothing when no ad is ready.
    public void show() {
        if (impl.loadedAd == null || !impl.loadedAd.ready) {
            return;
        }
        impl.loadedAd.ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
