/*
 * Reacts to BrandActivity's interstitial. A load and a failed load both enable the action button,
 * so the user can move on either way. onContinue opens SearchingActivity with a shared-element
 * transition of three views.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import app.ads.AdManager;
import cc.tv.homesecuritycameras.BrandActivity;
import cc.tv.homesecuritycameras.R;
import cc.tv.homesecuritycameras.SearchingActivity;

public class BrandAdListener implements AdManager.AdListener {
    public final BrandActivity activity;

    public BrandAdListener(BrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded() {
        activity.layout.actionButton.setEnabled(true);
    }

    @Override
    public void onInterstitialFailed() {
        // Enabling on failure is enough, because showInterstitial then calls onContinue directly.
        activity.layout.actionButton.setEnabled(true);
    }

    @Override
    public void onContinue() {
        // Each view is found by id in this activity and paired with a transition name.
        // SearchingActivity's layout must use the same names for the views to be animated across.
        ActivityOptionsCompat transitionProvider = ActivityOptionsCompat
                .makeSceneTransitionAnimation(
                        (Activity) activity.context,
                        new Pair<View, String>(activity.findViewById(R.id.textTitle), "textTitle"),
                        new Pair<View, String>(activity.findViewById(R.id.btn_next), "btn_next"),
                        new Pair<View, String>(activity.findViewById(R.id.textParagraph), "textParagraph")
                );

        // No flags are set, so a new SearchingActivity is started on top and BrandActivity is not
        // finished.
        Intent intent = new Intent(activity.context, SearchingActivity.class);
        ContextCompat.startActivity(activity.context, intent, transitionProvider.toBundle());
    }
}
