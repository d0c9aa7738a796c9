/*
 * Finishes the FeaturesActivity it was given when tapped; the clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import cc.tv.homesecuritycameras.FeaturesActivity;

public class CloseClickListener implements View.OnClickListener {
    public final FeaturesActivity activity;

    public CloseClickListener(FeaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
