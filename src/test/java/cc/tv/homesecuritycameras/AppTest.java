/*
 * Base class for the screen tests, giving each one the same starting point and a way to drive the
 * app like a user under Robolectric's paused clock. resetAppState restores every static the
 * screens read or write, and clearDocumentFolder undoes a redirected config folder. The helpers
 * chain into one path. launch waits out the loading. startTap, next and tap move from screen to
 * screen, each consuming the started intent and idling the clock. walkToDevices and
 * walkToSearching stack those steps to reach deeper screens. Every wait goes through idle, so
 * timings add up in 16 ms frames.
 */
package cc.tv.homesecuritycameras;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AnimHelper;
import app.ads.SelectionState;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * Shared steps: the app's static state is reset before each test (the sandbox keeps statics between
 * tests), and screens are reached the way a user reaches them, from the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Runs before each test body, so values left by a previous test, such as loaded native ads or
     * a chosen device, cannot change list counts or texts in the next one.
     */
    @Before
    public void resetAppState() {
        // Frames wait for the clock, so the endless dot animation lets the looper go idle.
        ShadowChoreographer.setPaused(true);
        AdManager.bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
        AdManager.interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
        // Empty until launch reads the document. A test that skips launch, or whose document is
        // missing, sees no native ID, and the assertions in MainActivityTest rely on that.
        AdManager.nativeAdUnitId = "";
        // Clearing the loaded ads makes screens built directly, without launch, render with no AD
        // cell (three device entries instead of four).
        AdManager.nativeAds = null;
        AdManager.nativeAdIndex = -1;
        AdManager.nativeAdLoaded = false;
        SelectionState.deviceType = 1;
        SelectionState.deviceName = "";
        SelectionState.brandName = "";
        // Restored because a test may change it; the walk to the device screen depends on how many
        // taps reach the last page.
        FeaturesActivity.pageCount = 4;
        // A stale click time from an earlier test could make the first tap of this one count as
        // rapid and be dropped.
        AnimHelper.lastClickTime = 0;
    }

    @After
    public void clearDocumentFolder() {
        // Some tests point the document reader at a temp folder; clearing the property sends later
        // tests back to the shipped document.
        System.clearProperty("remoteconfig.dir");
    }

    /** Runs the main looper for ms milliseconds, a frame at a time, so view animations advance. */
    static void idle(long ms) {
        // Steps are 16 ms each, so ms is rounded up to a multiple of 16. For example, idle(100)
        // runs 7 steps, or 112 ms, and idle(5000) runs 313 steps, or 5008 ms. With the
        // Choreographer paused, each step lets one frame's worth of animation and posted work run.
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Starts the manifest's launcher entry and lets the loading run to its end. */
    static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails the test if the manifest's launcher entry is not MainActivity. If there is no
        // launcher entry at all, getLaunchIntentForPackage returns null and the next call throws.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // before the clock is advanced.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Long enough for the loading progress to reach 100, which MainActivityTest asserts.
        idle(5000);
        return activity;
    }

    /** Takes the activity that from started, checks its class and brings it up. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // taken only once, and a following call returns the next one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle(2000);
        return activity;
    }

    static void tap(View view) {
        // The second of idle before the click keeps it more than 1000 ms after the previous one,
        // so the rapid-click check never drops it. The 500 ms after it let the click's animation
        // and any started activity settle.
        idle(1000);
        view.performClick();
        idle(500);
    }

    /** The view of the recycler's item at position, after a layout pass. */
    static View item(RecyclerView list, int position) {
        // Robolectric lays nothing out by itself, so the exact 1080 by 4000 pass makes the adapter
        // bind the items that fit. A position below that height has no view holder, and the call
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** From the launcher through the start tap and the features pages to the device screen. */
    static DeviceActivity walkToDevices() {
        FeaturesActivity features = next(startTap(launch()), FeaturesActivity.class);
        // Three taps: page 0 to 1, page 1 to 2, then Start on the last page, whose interstitial
        // close starts the device screen.
        for (int page = 0; page < 3; page++) {
            tap(features.nextButton);
        }
        return next(features, DeviceActivity.class);
    }

    /** On from the device screen: the first device, the first brand, the permission answer. */
    static SearchingActivity walkToSearching() {
        DeviceActivity device = walkToDevices();
        // Device 0 must be selected first, since the action button stays disabled until a device
        // is picked.
        tap(item(device.layout.recyclerView, 0).findViewById(R.id.container));
        tap(device.layout.actionButton);
        BrandActivity brand = next(device, BrandActivity.class);
        tap(item(brand.layout.recyclerView, 0).findViewById(R.id.constrainButton));
        tap(brand.layout.actionButton);
        // Robolectric shows no permission dialog, so the answer is delivered by calling the
        // callback directly with the request code BrandActivity uses, 444.
        brand.onRequestPermissionsResult(444, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle(500);
        return next(brand, SearchingActivity.class);
    }

    static MainActivity startTap(MainActivity main) {
        // The title view is the start control once loading ends.
        tap(main.binding.titleView);
        return main;
    }
}
