/*
 * Tests the Wi-Fi search screen through SearchingBinding. The helpers read Robolectric's Wi-Fi
 * state to build the expected "SSID [ip]" label, and send network-state broadcasts, with or
 * without a NetworkInfo extra, that the screen's receiver handles only while it is resumed. The
 * tests cover a search running out into the failed screen, Wi-Fi on and off switching the views,
 * the Wi-Fi and close buttons, and the choice between a native ad and a banner. They also cover a
 * new intent resetting a finished search, and the help dialog.
 */
package cc.tv.homesecuritycameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Vibrator;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVibrator;

public class SearchingTest extends AppTest {

    static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    static String wifiText() {
        WifiInfo info = wifi().getConnectionInfo();
        // Formatter.formatIpAddress turns the int address into dotted form, giving the label the
        // screen is expected to show.
        return String.format("%s [%s]", info.getSSID(), Formatter.formatIpAddress(info.getIpAddress()));
    }

    static void sendNetworkState(NetworkInfo info) {
        Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Without the extra the broadcast carries no network info, which the screen treats as no
        // Wi-Fi.
        if (info != null) {
            intent.putExtra(WifiManager.EXTRA_NETWORK_INFO, info);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Lets the receiver run before the caller asserts.
        idle(100);
    }

    static NetworkInfo networkInfo(boolean connected) {
        // An available Wi-Fi network whose state alone decides connected or not.
        return ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void searchRunsOutVibratesAndOpensTheFailedScreen() {
        SearchingActivity searching = walkToSearching();
        assertEquals(wifiText(), searching.binding.textViewWifi.getText().toString());
        // Clears the 50 ms left by the device pick, so the vibration checked below comes from the
        // search.
        ShadowVibrator.reset(); // the device pick vibrated too

        tap(searching.binding.buttonSearch);
        assertFalse(searching.binding.buttonSearch.isEnabled());
        // Searching disables the button and shows the progress row.
        assertEquals(View.VISIBLE, searching.binding.progressContainer.getVisibility());

        // Long enough for the search to run out, vibrate and open the failed screen.
        idle(12500);
        String searchText = searching.binding.searchText.getText().toString();
        // The search text ends in an animated run of one to three dots, so any of those counts is
        // accepted.
        assertTrue(searchText, searchText.matches(searching.getString(R.string.header_7, "") + "\\.{1,3}"));
        Vibrator vibrator = (Vibrator) searching.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(50L, shadowOf(vibrator).getMilliseconds());
        assertEquals(SearchFailedActivity.class.getName(),
                shadowOf(searching).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void networkBroadcastsSwitchTheWifiStateWhileResumed() {
        ActivityController<SearchingActivity> controller =
                Robolectric.buildActivity(SearchingActivity.class).setup();
        SearchingActivity searching = controller.get();

        // The screen was built directly with setup, so its receiver is registered and resumed.
        sendNetworkState(null);
        assertEquals(View.VISIBLE, searching.binding.wifiOff.getVisibility());
        assertEquals(View.GONE, searching.binding.wifiOn.getVisibility());
        assertEquals(searching.getString(R.string.p7), searching.binding.textViewWifi.getText().toString());
        // Search is enabled only while Wi-Fi is connected.
        assertFalse(searching.binding.buttonSearch.isEnabled());

        sendNetworkState(networkInfo(true));
        assertEquals(View.VISIBLE, searching.binding.wifiOn.getVisibility());
        assertEquals(wifiText(), searching.binding.textViewWifi.getText().toString());
        assertTrue(searching.binding.buttonSearch.isEnabled());

        // A network that is there but not connected counts as no Wi-Fi
        sendNetworkState(networkInfo(false));
        assertFalse(searching.binding.buttonSearch.isEnabled());

        // Once paused the receiver is gone
        sendNetworkState(networkInfo(true));
        // The last state seen before pausing was connected; the null broadcast after pausing
        // leaves it unchanged.
        controller.pause();
        sendNetworkState(null);
        assertTrue(searching.binding.buttonSearch.isEnabled());
    }

    @Test
    public void wifiButtonEnablesWifiAndCloseFinishes() {
        SearchingActivity searching = Robolectric.buildActivity(SearchingActivity.class).setup().get();
        // Wi-Fi is turned off first, so the tap is what turns it back on.
        wifi().setWifiEnabled(false);

        tap(searching.binding.buttonWifi);
        assertTrue(wifi().isWifiEnabled());
        // While Wi-Fi comes up, the router image gives way to a spinner.
        assertEquals(View.GONE, searching.binding.imageRouter.getVisibility());
        assertEquals(View.VISIBLE, searching.binding.progressWifi.getVisibility());

        tap(searching.binding.imageButtonClose);
        assertTrue(searching.isFinishing());
    }

    @Test
    public void withoutANativeAdTheBannerIsShown() {
        SearchingActivity searching = Robolectric.buildActivity(SearchingActivity.class).setup().get();
        // No launch, so no native ads: the ad card is hidden and a banner goes into banner
        // instead.
        assertEquals(View.GONE, searching.binding.cardViewAd.getVisibility());
        idle(100);
        assertEquals(1, searching.binding.banner.getChildCount());
    }

    @Test
    public void nativeAdIsShownAndANewIntentResetsTheSearch() {
        // launch fills the native slots, so the card shows an ad and no banner is added.
        launch();
        ActivityController<SearchingActivity> controller =
                Robolectric.buildActivity(SearchingActivity.class).setup();
        SearchingActivity searching = controller.get();
        TextView headline = searching.binding.adView.findViewById(R.id.ad_headline);
        assertEquals(View.VISIBLE, searching.binding.cardViewAd.getVisibility());
        assertEquals("Test ad", headline.getText().toString());
        idle(100);
        assertEquals(0, searching.binding.banner.getChildCount());

        tap(searching.binding.buttonSearch);
        // The search runs out, leaving the button disabled and the progress row shown.
        idle(12500);
        // Cleared so the check below shows that the new intent binds the ad again.
        headline.setText("");
        // The failed screen brings this one back to the front
        controller.newIntent(new Intent(searching, SearchingActivity.class));

        // onNewIntent restores the idle search state: button enabled with its search label,
        // progress hidden.
        assertTrue(searching.binding.buttonSearch.isEnabled());
        assertEquals(searching.getString(R.string.search), searching.binding.buttonSearch.getText().toString());
        assertEquals(View.GONE, searching.binding.progressContainer.getVisibility());
        assertEquals("Test ad", headline.getText().toString());
    }

    @Test
    public void helpShowsTheHelpPageUntilDismissed() {
        SearchingActivity searching = Robolectric.buildActivity(SearchingActivity.class).setup().get();

        tap(searching.binding.buttonHelp);
        // The latest dialog Robolectric saw is the one the help button opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView webView = dialog.findViewById(R.id.webviewHelp);
        // The WebView has loaded the helpUrl string resource.
        assertEquals(searching.getString(R.string.helpUrl), shadowOf(webView).getLastLoadedUrl());

        dialog.findViewById(R.id.buttonDismiss).performClick();
        assertFalse(dialog.isShowing());
    }
}
