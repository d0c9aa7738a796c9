/*
 * Reacts to FeaturesActivity's interstitial. The load callbacks do nothing, because
 * NextClickListener only calls showInterstitial on the last page, and that call handles an ad that
 * is not ready. onContinue opens DeviceActivity with a shared-element transition of the title and
 * next button.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import app.ads.AdManager;
import cc.tv.homesecuritycameras.DeviceActivity;
import cc.tv.homesecuritycameras.FeaturesActivity;
import cc.tv.homesecuritycameras.R;

public class FeaturesAdListener implements AdManager.AdListener {
    public final FeaturesActivity activity;

    public FeaturesAdListener(FeaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded() {
    }

    @Override
    public void onInterstitialFailed() {
    }

    @Override
    public void onContinue() {
        // The views are looked up by id here, and their transition names must match those in
        // DeviceActivity's layout.
        ActivityOptionsCompat transitionProvider = ActivityOptionsCompat
                .makeSceneTransitionAnimation(
                        (Activity) activity.context,
                        new Pair<View, String>(activity.findViewById(R.id.textTitle), "textTitle"),
                        new Pair<View, String>(activity.findViewById(R.id.btn_next), "btn_next")
                );

        Intent intent = new Intent(activity.context, DeviceActivity.class);
        ContextCompat.startActivity(activity.context, intent, transitionProvider.toBundle());
    }
}
