/*
 * Shows the device's current Wi-Fi name and IP address and lets the user start a timed search. The
 * Wi-Fi display is filled once in onCreate. After that it is driven by NetworkStateReceiver, which
 * is registered only between onResume and onPause: a connected state refreshes the display, and
 * any other state shows the disconnected view and disables the search button. Clicks are routed
 * through onClick. onNewIntent resets the search state and fills the native ad view again.
 */
package cc.tv.homesecuritycameras;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.transition.ChangeBounds;
import android.view.View;
import android.view.Window;
import android.view.animation.PathInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.listeners.SearchCountdownTimer;
import app.ads.AdManager;
import app.ads.AnimHelper;
import app.ads.SelectionState;
import app.common.core.layout.SearchingBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Random;

/**
 * The activity itself is the click listener for all four buttons, which are told apart by view id.
 */
public class SearchingActivity extends AppCompatActivity implements View.OnClickListener  {
    public AdManager adLoader;
    public BroadcastReceiver networkReceiver;
    public Context context;
    public SearchingBinding binding;
    public String ssid, ipAddress;
    public int attempts = 0;


    @Override
    public void onClick(View view) {
        // Block for multiple clicks
        if (AnimHelper.isRapidClick()) { return; }

        switch (view.getId()) {
            case R.id.buttonSearch:
                setSearching(true);
                // nextInt(5) returns 0 to 4, so rnd is 8 to 12; for example 3 gives 11, which is
                // passed as 11000 ms with a 300 ms interval.
                final int rnd = new Random().nextInt(5) + 8;
                // The searching state set above stays until setSearching(false) is called, and in
                // this class that happens only in onNewIntent.
                new SearchCountdownTimer(this,rnd * 1000,300L).start();
                break;

            case R.id.imageButtonClose:
                this.finish();
                break;

            case R.id.buttonHelp:
                SelectionState.showHelpDialog(context);
                break;

            case R.id.buttonWifi:
                // The Wi-Fi service is looked up on the application context rather than on the
                // activity.
                WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wm != null) wm.setWifiEnabled(true);
                // Nothing else in this class switches these two views back, so the progress
                // indicator stays visible once this button is pressed.
                binding.imageRouter.setVisibility(View.GONE);
                binding.progressWifi.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestFeature must run before any content is set, so this block comes before
        // super.onCreate and before the layout is inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            final ChangeBounds transition = new ChangeBounds();
            transition.setInterpolator(new PathInterpolator(0.3f, 0.3f, .1f, 1f));
            transition.setDuration(800);
            getWindow().setSharedElementEnterTransition(transition);
        }

        super.onCreate(savedInstanceState);

        binding = SearchingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The receiver is only created here; it is registered and unregistered in onResume and
        // onPause.
        networkReceiver = new NetworkStateReceiver();
        context = this;

        // These names pair the views with shared elements of the same names on the launching
        // screen, for the enter transition set above.
        ViewCompat.setTransitionName(binding.textTitle,"textTitle");
        ViewCompat.setTransitionName(binding.textViewWifi,"textParagraph");
        ViewCompat.setTransitionName(binding.buttonSearch,"btn_next");

        binding.wifiOff.setVisibility(View.GONE);
        binding.wifiOn.setVisibility(View.GONE);
        binding.progressContainer.setVisibility(View.GONE);

        binding.imageButtonClose.setOnClickListener(this);
        binding.buttonSearch.setOnClickListener(this);
        binding.buttonHelp.setOnClickListener(this);
        binding.buttonWifi.setOnClickListener(this);

        // This always shows the connected view and enables search, even when there is no
        // connection; the receiver corrects the view once it gets a network state.
        showWifiInfo();

        adLoader = new AdManager(context);
        // This is a static flag, so a native ad loaded on an earlier screen is reused here;
        // otherwise the banner is shown and the native card is hidden.
        if(!AdManager.nativeAdLoaded) {
            adLoader.loadBanner(binding.banner);
            binding.cardViewAd.setVisibility(View.GONE);
        } else {
            setupAdView();
        }
    }

    /**
     * Each child view must be registered with the ad view before populateNativeAd fills it.
     */
    public final void setupAdView() {
        UnifiedNativeAdView adView = binding.adView;
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adLoader.populateNativeAd(adView,false);
    }

    public final void setSearching(boolean value) {
        binding.buttonSearch.setEnabled(!value);
        binding.buttonSearch.setText(value ? "Searching..." : getString(R.string.search));
        binding.progressContainer.setVisibility(value ? View.VISIBLE : View.GONE);
        if(value) {
            // The fade-in plays only when searching starts; turning searching off just hides the
            // container.
            AnimHelper.startDelayedAnimation(this, binding.progressContainer, R.anim.fade_in_cast, 0L);
        }
        binding.divider.setVisibility(value ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        // This broadcast is sticky, so registering it usually delivers the last network state at
        // once.
        IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(networkReceiver, filter);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Unregistering a receiver that is not registered throws, so this relies on the
        // registration in onResume.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    public class NetworkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Check the current connection
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // If we're connected, refresh the values from the current connection
            if (cm != null) {
                // The connection state comes from the broadcast's extra; cm is used only as a null
                // check.
                NetworkInfo activeNetwork = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
                if (isConnected) {
                    refreshWifiInfo(SearchingActivity.this);
                    return;
                }
            }

            // If we are disconnected, mark the UI as no connection
            binding.wifiOff.setVisibility(View.VISIBLE);
            binding.wifiOn.setVisibility(View.GONE);
            binding.textViewWifi.setText(R.string.p7);
            binding.textViewWifi.setTextColor(getResources().getColor(android.R.color.black));
            binding.buttonSearch.setEnabled(false);
        }
    }

    public final void showWifiInfo() {
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // If wm is null, ssid and ipAddress keep their earlier values, which are null on the first
        // call and print as "null".
        if (wm != null) {
            WifiInfo wifiInfo = wm.getConnectionInfo();
            ssid = wifiInfo.getSSID();
            ipAddress = String.valueOf(Formatter.formatIpAddress(wifiInfo.getIpAddress()));
        }

        binding.wifiOn.setVisibility(View.VISIBLE);
        binding.wifiOff.setVisibility(View.GONE);
        binding.textViewWifi.setText(String.format("%s [%s]",ssid,ipAddress));
        binding.textViewWifi.setTextColor(getResources().getColor(android.R.color.white));
        binding.buttonSearch.setEnabled(true);
    }

    //to update UI
    public static void refreshWifiInfo(SearchingActivity activity) {
        activity.showWifiInfo();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setSearching(false);
        setupAdView();
    }
}
