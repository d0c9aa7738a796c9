package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Stand-in for the mobile ads SDK's native ad loader builder. It keeps the listeners, and
 * buildAdLoader() builds the AdLoaderImpl that hands out test ads (UnifiedNativeAdImpl).
 */
public class AdLoaderBuilderImpl {
    private final String adUnitId;
    private UnifiedNativeAdLoadedListenerWrapper loadedListener;
    private AdListenerWrapper adListener;

    AdLoaderBuilderImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addUnifiedNativeAdLoadedListener(UnifiedNativeAdLoadedListenerWrapper listener)
            throws RemoteException {
        loadedListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    // The options are ignored here.
    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public AdLoaderImpl buildAdLoader() throws RemoteException {
        return new AdLoaderImpl(adUnitId, loadedListener, adListener);
    }

    /**
     * Loads native ads. With an empty ad unit ID the ad listener gets onAdFailedToLoad(3) once;
     * otherwise each requested ad goes to the loaded listener in turn. Both come later, on the
     * main thread.
     */
    public static class AdLoaderImpl {
        private final String adUnitId;
        private final UnifiedNativeAdLoadedListenerWrapper loadedListener;
        private final AdListenerWrapper adListener;
        // Ads requested but not yet handed out.
        private int pending;

        AdLoaderImpl(String adUnitId, UnifiedNativeAdLoadedListenerWrapper loadedListener,
                     AdListenerWrapper adListener) {
            this.adUnitId = adUnitId;
            this.loadedListener = loadedListener;
            this.adListener = adListener;
        }

        public void loadAds(AdRequestParcel request, int count) throws RemoteException {
            Handler handler = new Handler(Looper.getMainLooper());
            if (TextUtils.isEmpty(adUnitId)) {
                pending = 0;
                handler.post(() -> {
                    if (adListener != null) {
                        adListener.listener.onAdFailedToLoad(3);
                    }
                });
                return;
            }
            pending = count;
            for (int i = 0; i < count; i++) {
                handler.post(() -> {
                    // Counted down first, so isLoading() is false while the last ad is handed out.
                    pending--;
                    if (loadedListener != null) {
                        loadedListener.listener.onUnifiedNativeAdLoaded(new UnifiedNativeAdImpl());
                    }
                });
            }
        }

        // True while more ads are still to come.
        public boolean isLoading() throws RemoteException {
            return pending > 0;
        }
    }
}
