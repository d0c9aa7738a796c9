package com.google.android.gms.ads.formats;

/**
 * Stand-in for the mobile ads SDK's unified native ad. The concrete ad is
 * com.google.android.gms.internal.ads.UnifiedNativeAdImpl.
 */
public abstract class UnifiedNativeAd {
    public abstract String getAdvertiser();

    public abstract String getBody();

    /**
     * Told about each native ad that loads.
     */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
