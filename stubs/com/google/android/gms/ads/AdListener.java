package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's ad listener. Every callback is a no-op, so subclasses override
 * only the ones they need.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    // Error code 3 means no ad could be served.
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
