/*
 * Moves the FeaturesActivity pager one page on, and on the last page asks the AdManager to show
 * its interstitial. The move to the next screen then happens through the ad listener's onContinue.
 */
package app.listeners;

import android.view.View;

import cc.tv.homesecuritycameras.FeaturesActivity;

public class NextClickListener implements View.OnClickListener {
    public final FeaturesActivity activity;

    public NextClickListener(FeaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int current = activity.viewPager.getCurrentItem() + 1;
        // Example: with pageCount 3 and the pager on item 2, current is 3, which is not below 3,
        // so the interstitial path runs.
        if (current < FeaturesActivity.pageCount) {
            activity.viewPager.setCurrentItem(current);
        } else {
            activity.adManager.showInterstitial();
        }
    }
}
