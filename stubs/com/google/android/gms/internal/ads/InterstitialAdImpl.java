package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the mobile ads SDK's interstitial internals, held by the InterstitialAd.
 */
public class InterstitialAdImpl {
    // Null until the first load.
    public LoadedAd loadedAd;

    /**
     * Whether a loaded ad is waiting to be shown.
     */
    public static class LoadedAd {
        // Set by InterstitialAd: true once an ad has loaded, false again once it is shown.
        public boolean ready;

        public boolean isReady() throws RemoteException {
            return ready;
        }
    }
}
