/*
 * Covers the loading screen and the AdManager pieces it drives. After launch, the tests check the
 * finished loading state, the ad unit IDs read from the config document, and the two native ad
 * slots. Other tests redirect the document folder with the remoteconfig.dir property to a written
 * file, to an empty folder or to an unreadable path, and check that loading still ends. The
 * remaining tests use a cut network, native ads taken in turn, the interstitial fallback, the
 * single banner and the one-second rapid-click window.
 */
package cc.tv.homesecuritycameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.AnimHelper;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.onesignal.OneSignal;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

public class MainActivityTest extends AppTest {

    @Test
    public void loadingRevealsTheTitleAndItsTapOpensFeatures() {
        MainActivity main = launch();

        // Loading ends at full progress; then the bar and the dots hide and the title appears.
        assertEquals(100, main.binding.progressBar.getProgress());
        assertEquals(View.GONE, main.binding.progressBar.getVisibility());
        assertEquals(View.GONE, main.binding.dotsView.getVisibility());
        assertEquals(View.VISIBLE, main.binding.titleView.getVisibility());
        // The shipped document's native id was read, and both native slots were filled
        assertEquals("ca-app-pub-3940256099942544/2247696110", AdManager.nativeAdUnitId);
        assertNotNull(AdManager.nativeAds[0]);
        assertNotNull(AdManager.nativeAds[1]);
        assertTrue(AdManager.nativeAdLoaded);
        // Push init read the manifest's meta-data, the project number without its prefix
        assertEquals("00000000-0000-0000-0000-000000000000", OneSignal.appId);
        assertEquals("000000000000", OneSignal.projectNumber);

        // Waiting past the one-second rapid-click window makes the first of the two back-to-back
        // taps count.
        idle(1000);
        main.binding.titleView.performClick();
        main.binding.titleView.performClick();
        idle(500);
        assertEquals(FeaturesActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The second, rapid tap was dropped
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void adIdsComeFromTheDocument() throws Exception {
        File root = Files.createTempDirectory("config").toFile();
        new File(root, "admob").mkdir();
        // The document holds key=value lines under admob/ads in the configured folder; each key
        // sets one ID.
        Files.write(new File(root, "admob/ads").toPath(),
                "banner=b-id\ninter=i-id\nnative=n-id\n".getBytes());
        // Cleared again by clearDocumentFolder after the test.
        System.setProperty("remoteconfig.dir", root.getPath());

        launch();

        assertEquals("b-id", AdManager.bannerAdUnitId);
        assertEquals("i-id", AdManager.interstitialAdUnitId);
        assertEquals("n-id", AdManager.nativeAdUnitId);
    }

    @Test
    public void missingDocumentKeepsTheIdsAndLoadingGoesOn() throws Exception {
        // An empty folder has no admob/ads, so every ID keeps the value resetAppState gave it.
        System.setProperty("remoteconfig.dir", Files.createTempDirectory("empty").toString());

        MainActivity main = launch();

        assertEquals("", AdManager.nativeAdUnitId);
        assertEquals("ca-app-pub-3940256099942544/1033173712", AdManager.interstitialAdUnitId);
        // The native request with no id failed, and loading still went on to the end
        assertTrue(!AdManager.nativeAdLoaded);
        assertEquals(View.VISIBLE, main.binding.titleView.getVisibility());
    }

    @Test
    public void unreadableDocumentStillGoesOn() throws Exception {
        File root = Files.createTempDirectory("broken").toFile();
        // mkdirs makes admob/ads a directory, so reading it as a file fails, and loading must
        // carry on regardless.
        new File(root, "admob/ads").mkdirs();
        System.setProperty("remoteconfig.dir", root.getPath());

        MainActivity main = launch();

        assertEquals(View.VISIBLE, main.binding.titleView.getVisibility());
    }

    @Test
    public void withoutNetworkLoadingStopsAtP8() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        MainActivity main = launch();

        // Loading stops at 0 with the p8 message. The title is INVISIBLE rather than GONE, and no
        // ad loader is created.
        assertEquals(0, main.binding.progressBar.getProgress());
        assertEquals(main.getString(R.string.p8), main.binding.statusText.getText().toString());
        assertEquals(View.INVISIBLE, main.binding.titleView.getVisibility());
        assertNull(main.adLoader);
    }

    @Test
    public void nativeAdsAreTakenInTurnSkippingAnEmptySlot() {
        MainActivity main = launch();
        // Leaves slot 0 filled and slot 1 empty.
        AdManager.nativeAds[1] = null;
        Context context = main;

        UnifiedNativeAdView adView = new UnifiedNativeAdView(context);
        TextView headline = new TextView(context);
        Button callToAction = new Button(context);
        adView.setHeadlineView(headline);
        adView.setCallToActionView(callToAction);

        // The first turn takes slot 0 and binds its headline and call to action.
        main.adLoader.populateNativeAd(adView, false);
        assertEquals(0, AdManager.nativeAdIndex);
        assertEquals("Test ad", headline.getText().toString());
        assertEquals("Install", callToAction.getText().toString());

        // Slot 1 is empty, so the next turn moves on to slot 0 again
        main.adLoader.populateNativeAd(adView, false);
        // The index moves from 0 to 2, passing the empty slot 1.
        assertEquals(2, AdManager.nativeAdIndex);

        // With both slots empty nothing is bound
        AdManager.nativeAds[0] = null;
        // Cleared first so that a bind would show; it stays empty when no slot holds an ad.
        headline.setText("");
        main.adLoader.populateNativeAd(adView, false);
        assertEquals("", headline.getText().toString());
    }

    @Test
    public void interstitialFallsBackToContinueAndBannerIsAddedOnce() {
        MainActivity main = launch();
        // A separate AdManager whose interstitial has not finished loading.
        AdManager adManager = new AdManager(main);
        final int[] continued = {0};
        adManager.loadInterstitial(new AdManager.AdListener() {
            public void onInterstitialLoaded() { }
            public void onInterstitialFailed() { }
            public void onContinue() { continued[0]++; }
        });
        // Nothing loaded yet: continue right away
        adManager.showInterstitial();
        assertEquals(1, continued[0]);

        LinearLayout container = new LinearLayout(main);
        adManager.loadBanner(container);
        idle(100);
        // A further onAdLoaded, on a new listener, still leaves exactly one banner child in the
        // container.
        adManager.new BannerAdListener().onAdLoaded();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void rapidClicksWithinASecondAreDropped() {
        // Worked timeline: the first check, 1008 ms after 0, passes and records its time; 912 ms
        // later the second check falls inside the 1000 ms window. Since a dropped tap records
        // nothing, the third check is 1120 ms after the accepted one and passes.
        AnimHelper.lastClickTime = 0;
        idle(1000);
        assertTrue(!AnimHelper.isRapidClick());
        idle(900);
        assertTrue(AnimHelper.isRapidClick());
        idle(200);
        // The dropped tap did not move the window
        assertTrue(!AnimHelper.isRapidClick());
    }
}
