/*
 * Drives the step after MainActivity's intro animation. When it ends, the progress bar and status
 * move to the first step. With a connection, RemoteConfigLoader is started; without one, the
 * screen shows the no-connection status and nothing more happens here.
 */
package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.animation.Animation;

import app.ads.RemoteConfigLoader;
import cc.tv.homesecuritycameras.MainActivity;
import cc.tv.homesecuritycameras.R;

public class MainAnimationListener implements Animation.AnimationListener {
    public final MainActivity activity;

    public MainAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The progress value 10 marks the first step before the remote read.
        activity.binding.progressBar.setProgress(10);
        activity.binding.statusText.setText(R.string.progress_1);

        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isConnected = false;
        // A missing ConnectivityManager leaves isConnected false and is handled the same way as
        // having no network.
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A network that is still connecting counts as connected here.
            isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }

        if (cm != null && isConnected) {
            // The loader is not kept; its work continues through the completion listener it
            // registers, which later calls MainActivity.loadAds.
            new RemoteConfigLoader(new MainConfigCallback(activity));
        } else {
            // No connection
            activity.binding.progressBar.setProgress(0);
            activity.binding.statusText.setText(R.string.p8);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
