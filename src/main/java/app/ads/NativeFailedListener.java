/*
 * Handles a failed native ad load: it logs the error code and advances MainActivity's loading
 * sequence. A failure therefore moves loading on just as a successful load does in
 * NativeLoadedListener.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import app.listeners.MainNativeCallback;
import cc.tv.homesecuritycameras.MainActivity;

public class NativeFailedListener extends AdListener {

    public final AdManager.NativeAdCallback callback;

    public NativeFailedListener(AdManager adManager, AdManager.NativeAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The callback must be a MainNativeCallback, or this cast throws ClassCastException.
        MainNativeCallback nativeCallback = (MainNativeCallback) callback;
        Log.e("CAST_TV", "Native Failed: " + errorCode);
        MainActivity.advanceLoading(nativeCallback.activity);
    }
}
