/*
 * Reacts to SearchFailedActivity's interstitial. A load and a failed load both enable the primary
 * button and set the activity's adLoaded flag. onContinue returns to SearchingActivity and closes
 * this screen.
 */
package app.listeners;

import android.content.Intent;

import app.ads.AdManager;
import cc.tv.homesecuritycameras.SearchFailedActivity;
import cc.tv.homesecuritycameras.SearchingActivity;

public class SearchFailedAdListener implements AdManager.AdListener {

    public final SearchFailedActivity activity;

    public SearchFailedAdListener(SearchFailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded() {
        activity.binding.primaryButton.setEnabled(true);
        // adLoaded is set on failure too, so it means the load has finished either way, not that
        // an ad is ready.
        activity.adLoaded = true;
    }

    @Override
    public void onInterstitialFailed() {
        activity.binding.primaryButton.setEnabled(true);
        activity.adLoaded = true;
    }

    @Override
    public void onContinue() {
        Intent intent = new Intent(activity.context, SearchingActivity.class);
        // REORDER_TO_FRONT brings an existing SearchingActivity in the task to the front instead
        // of creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        // Finishing removes the failure screen, so going back does not return to it.
        activity.finish();
    }
}
