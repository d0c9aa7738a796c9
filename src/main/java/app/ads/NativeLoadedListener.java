/*
 * Receives each native ad from the AdLoader and stores it in AdManager's static two-slot array.
 * The loader's isLoading state decides the slot. Only the ad that arrives once the loader is done
 * sets the loaded flag and advances MainActivity's loading sequence.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import app.listeners.MainNativeCallback;

import cc.tv.homesecuritycameras.MainActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.AdsLog;

public class NativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AdManager adManager;
    public final AdManager.NativeAdCallback callback;

    public NativeLoadedListener(AdManager adManager, AdManager.NativeAdCallback callback) {
        this.adManager = adManager;
        this.callback = callback;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // adManager.nativeAdLoader must already be set when the first ad arrives, because its impl
        // is queried here.
        AdLoader loader = adManager.nativeAdLoader;
        boolean loading;
        try {
            loading = loader.impl.isLoading();
        } catch (RemoteException e) {
            AdsLog.warning("Failed to check if ad is loading.", e);
            // A failed check counts as not loading, so this ad is treated as the last one and
            // loading moves on.
            loading = false;
        }
        // While loader.impl.isLoading() is true the ad goes to slot 0. Once it is false the ad goes
        // to slot 1, nativeAdLoaded is set, and the main activity is told.
        if (loading) {
            Log.d("CAST_TV", "onUnifiedNativeAdLoaded: 1");
            // AdManager.nativeAds must already hold an array with at least two slots, because this
            // class writes to it without allocating it.
            AdManager.nativeAds[0] = nativeAd;
        } else {
            Log.d("CAST_TV", "onUnifiedNativeAdLoaded: 2");
            AdManager.nativeAds[1] = nativeAd;
            AdManager.nativeAdLoaded = true;
            // The callback must be a MainNativeCallback, or this cast throws ClassCastException.
            MainNativeCallback nativeCallback = (MainNativeCallback) callback;
            Log.d("CAST_TV", "Native Loaded: ");
            MainActivity.advanceLoading(nativeCallback.activity);
        }
    }
}
