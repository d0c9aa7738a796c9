/*
 * Carries the MainActivity into RemoteConfigLoader, which casts its ConfigCallback to this type to
 * reach the activity.
 */
package app.listeners;

import app.ads.RemoteConfigLoader;
import cc.tv.homesecuritycameras.MainActivity;

public class MainConfigCallback implements RemoteConfigLoader.ConfigCallback {
    public final MainActivity activity;

    public MainConfigCallback(MainActivity activity) {
        this.activity = activity;
    }
}
