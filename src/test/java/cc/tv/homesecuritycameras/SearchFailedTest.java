/*
 * Tests the screen shown after a search finds nothing, whose ways back to searching wait for the
 * interstitial load to settle. resumed stops before the first frame so that load is still pending,
 * and the tests then make the screen visible and idle to let it finish or fail.
 * assertBackToSearching checks the common end state: SearchingActivity brought to the front with
 * REORDER_TO_FRONT, and this screen finishing. The texts come from the device name stored in
 * SelectionState.
 */
package cc.tv.homesecuritycameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ads.AdManager;
import app.ads.SelectionState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SearchFailedTest extends AppTest {

    /** The screen in the foreground before its first frame, so the interstitial load is still out. */
    static ActivityController<SearchFailedActivity> resumed() {
        // visible() is left out, so no frame has run and the interstitial load has not completed
        // yet.
        return Robolectric.buildActivity(SearchFailedActivity.class).create().start().postCreate(null).resume();
    }

    static void assertBackToSearching(SearchFailedActivity failed) {
        Intent intent = shadowOf(failed).getNextStartedActivity();
        assertEquals(SearchingActivity.class.getName(), intent.getComponent().getClassName());
        // Checks only the REORDER_TO_FRONT bit, which brings the existing searching screen forward
        // instead of stacking a new one; other flags may be set.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void tryAgainShowsTheInterstitialThenReturnsToSearching() {
        SelectionState.deviceName = "Dome camera";
        ActivityController<SearchFailedActivity> controller = resumed();
        SearchFailedActivity failed = controller.get();
        // Both texts are formatted with the stored device name.
        assertEquals(failed.getString(R.string.p5, "Dome camera"), failed.binding.titleText.getText().toString());
        assertEquals(failed.getString(R.string.p4, "Dome camera"), failed.binding.subtitleText.getText().toString());
        // Try again stays disabled while the interstitial load is pending.
        assertFalse(failed.binding.primaryButton.isEnabled());

        controller.visible();
        idle(1000);
        // One second of frames is enough for the load to complete and enable the button.
        assertTrue(failed.binding.primaryButton.isEnabled());
        failed.binding.primaryButton.performClick();
        // The ad is on screen: the way back waits for it to close
        assertNull(shadowOf(failed).getNextStartedActivity());
        idle(100);
        assertBackToSearching(failed);
    }

    @Test
    public void backWaitsForTheLoadAndAFailedLoadStillLetsTheUserOn() {
        // An empty ID makes the interstitial load fail.
        AdManager.interstitialAdUnitId = "";
        ActivityController<SearchFailedActivity> controller = resumed();
        SearchFailedActivity failed = controller.get();

        // Back is ignored while the load is pending: the screen neither finishes nor starts
        // anything.
        failed.onBackPressed();
        assertFalse(failed.isFinishing());
        assertNull(shadowOf(failed).getNextStartedActivity());

        controller.visible();
        idle(100);
        // A failed load also enables the button, and back then goes straight to searching, since
        // no ad has to close.
        assertTrue(failed.binding.primaryButton.isEnabled());
        failed.onBackPressed();
        assertBackToSearching(failed);
    }
}
