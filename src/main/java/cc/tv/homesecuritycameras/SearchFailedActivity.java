/*
 * Shows the search-again screen. It names the selected device in the title and subtitle, gives the
 * shared elements names for the enter transition, and starts loading an interstitial with a
 * listener given this activity. The try-again button shows that interstitial, and so does the back
 * key once adLoaded is true; the help button opens a help dialog.
 */
package cc.tv.homesecuritycameras;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.view.View;
import android.view.Window;
import android.view.animation.PathInterpolator;

import app.listeners.SearchFailedAdListener;
import app.ads.AdManager;
import app.ads.AnimHelper;
import app.ads.SelectionState;
import app.layout.ButtonViews;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

/**
 * SearchFailedActivity.
 *
 * Screen for searching again.
 */

public class SearchFailedActivity extends AppCompatActivity implements View.OnClickListener {

    public ButtonViews binding;
    public AdManager adLoader;
    public Context context;
    public boolean adLoaded = false;

    @Override
    public void onBackPressed() {

        // Back does nothing until adLoaded is true, and then shows the interstitial instead of the
        // default back behaviour, since super is not called.
        if (adLoaded) {
            adLoader.showInterstitial();
        }
    }

    @Override
    public void onClick(View v) {

        if (AnimHelper.isRapidClick())
            return;

        switch (v.getId()) {

            case R.id.buttonHelp:
                SelectionState.showHelpDialog(context);
                break;

            case R.id.btnTryAgain:
                adLoader.showInterstitial();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Transitions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // As on the loading screen, the feature is requested before super.onCreate and
            // setContentView, because Android requires window features before content is added.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

            ChangeBounds changeBounds = new ChangeBounds();
            changeBounds.setInterpolator(new PathInterpolator(0.3f, 0.3f, 0.1f, 1));
            changeBounds.setDuration(800);

            getWindow().setSharedElementEnterTransition(changeBounds);
        }

        super.onCreate(savedInstanceState);

        binding = ButtonViews.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        // These names must match those on the launching screen's views for the shared-element
        // transition to pair them.
        ViewCompat.setTransitionName(binding.primaryButton, "search_button");
        ViewCompat.setTransitionName(binding.subtitleText, "textViewWifi");
        ViewCompat.setTransitionName(binding.titleText, "textViewSearch");
        ViewCompat.setTransitionName(binding.secondaryButton, "buttonHelp");

        AnimHelper.startDelayedAnimation(this, binding.imageView, R.anim.fade_in_cast, 400L);

        // The primary button starts disabled, so it ignores taps until something enables it.
        binding.primaryButton.setEnabled(false);
        // Both strings are formatted with the device name held in SelectionState.
        binding.titleText.setText(getString(R.string.p5, SelectionState.deviceName));
        binding.subtitleText.setText(getString(R.string.p4, SelectionState.deviceName));

        binding.secondaryButton.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);

        adLoader = new AdManager(this);
        adLoader.loadInterstitial(new SearchFailedAdListener(this));
    }
}
