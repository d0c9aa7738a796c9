/*
 * Carries the MainActivity into the native ad listeners, which cast their callback to this type to
 * reach it.
 */
package app.listeners;

import app.ads.AdManager;
import cc.tv.homesecuritycameras.MainActivity;

public class MainNativeCallback implements AdManager.NativeAdCallback {
    public final MainActivity activity;

    public MainNativeCallback(MainActivity activity) {
        this.activity = activity;
    }
}
