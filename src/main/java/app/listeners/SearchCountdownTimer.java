/*
 * Counts down the search on SearchingActivity. Each tick bumps the activity's attempt counter and
 * redraws the search text with one to three dots. On finish the device vibrates if it can, and
 * SearchFailedActivity opens with a shared-element transition of four views.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import cc.tv.homesecuritycameras.R;
import cc.tv.homesecuritycameras.SearchFailedActivity;
import cc.tv.homesecuritycameras.SearchingActivity;

public class SearchCountdownTimer extends CountDownTimer {
    public final SearchingActivity activity;

    public SearchCountdownTimer(SearchingActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // attempts lives on the activity, so the dot cycle carries on from its previous value if a
        // new timer is started for the same activity.
        activity.attempts++;
        // One to three dots, cycling with each tick
        String dots = new String(new char[activity.attempts % 3 + 1]).replace("\0", ".");
        // The dots are passed as the format argument of the header_7 string.
        String text = activity.getString(R.string.header_7, dots);
        activity.binding.searchText.setText(text);
    }

    @Override
    public void onFinish() {
        // vibrate if device supports
        Vibrator v = (Vibrator) activity.context.getSystemService(Context.VIBRATOR_SERVICE);
        // With no vibrator service the step is skipped and the transition still runs.
        if (v != null) {
            v.vibrate(50L);
        }

        // These four views belong to SearchingActivity, and the names must match the transition
        // names in SearchFailedActivity's layout, which holds views with the same ids.
        ActivityOptionsCompat transitionProvider = ActivityOptionsCompat
                .makeSceneTransitionAnimation(
                        (Activity) activity.context,
                        new Pair<View, String>(activity.findViewById(R.id.buttonSearch), "search_button"),
                        new Pair<View, String>(activity.findViewById(R.id.textViewSearch), "textViewSearch"),
                        new Pair<View, String>(activity.findViewById(R.id.buttonHelp), "buttonHelp"),
                        new Pair<View, String>(activity.findViewById(R.id.textViewWifi), "textViewWifi")
                );

        // SearchingActivity is not finished here, so it stays on the back stack below the failure
        // screen.
        Intent intent = new Intent(activity.context, SearchFailedActivity.class);
        ContextCompat.startActivity(activity.context, intent, transitionProvider.toBundle());
    }
}
