/*
 * Reacts to MainActivity's interstitial. A loaded ad and a failed load both reveal the start
 * button, so startup never waits on the ad. onContinue opens FeaturesActivity with one
 * shared-element transition.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import app.ads.AdManager;
import cc.tv.homesecuritycameras.FeaturesActivity;
import cc.tv.homesecuritycameras.MainActivity;
import cc.tv.homesecuritycameras.R;

public class MainAdListener implements AdManager.AdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded() {
        Log.d("CAST_TV", "Inter Loaded: ");
        // Both load outcomes go through the same call, so the start button appears whether or not
        // an ad is ready.
        MainActivity.revealStartButton(activity);
    }

    @Override
    public void onInterstitialFailed() {
        Log.e("CAST_TV", "Inter Failed: ");
        MainActivity.revealStartButton(activity);
    }

    @Override
    public void onContinue() {
        ActivityOptionsCompat transitionProvider = ActivityOptionsCompat
                .makeSceneTransitionAnimation(
                        (Activity) activity.context,
                        new Pair<View, String>(activity.findViewById(R.id.textTitle), "app_logo")
                );
        Intent intent = new Intent(activity.context, FeaturesActivity.class);
        ContextCompat.startActivity(activity.context, intent, transitionProvider.toBundle());
    }
}
