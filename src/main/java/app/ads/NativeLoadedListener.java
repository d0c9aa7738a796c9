package app.ads;

import android.os.RemoteException;
import android.util.Log;

import app.listeners.MainNativeCallback;

import cc.tv.homesecuritycameras.MainActivity;

import d.c.b.a.a.r.j;
import d.c.b.a.d.o.t;

/**
 * Stores each loaded native ad in one of the two AdManager slots.
 */
public class NativeLoadedListener implements j.a_2 {
    public final AdManager adManager;
    public final AdManager.NativeAdCallback callback;

    public NativeLoadedListener(AdManager adManager, AdManager.NativeAdCallback callback) {
        this.adManager = adManager;
        this.callback = callback;
    }

    @Override
    public void a(j nativeAd) {
        d.c.b.a.a.c_2 loader = adManager.nativeAdLoader;
        boolean loading;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A failed check counts as not loading, so the ad takes the slot 1 path.
            loading = loader.b.t();
        } catch (RemoteException e) {
            t.d("Failed to check if ad is loading.", e);
            loading = false;
        }
        // While loader.b.t() is true the ad goes to slot 0. Once it is false the ad goes to slot
        // 1, nativeAdLoaded is set, and the main activity is told.
        if (loading) {
            Log.d("CAST_TV", "onUnifiedNativeAdLoaded: 1");
            AdManager.nativeAds[0] = nativeAd;
        } else {
            Log.d("CAST_TV", "onUnifiedNativeAdLoaded: 2");
            AdManager.nativeAds[1] = nativeAd;
            AdManager.nativeAdLoaded = true;
            // callback must be a MainNativeCallback, or this cast throws.
            MainNativeCallback nativeCallback = (MainNativeCallback) callback;
            Log.d("CAST_TV", "Native Loaded: ");
            MainActivity.advanceLoading(nativeCallback.activity);
        }
    }
}
