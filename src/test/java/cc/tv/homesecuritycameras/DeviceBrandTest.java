/*
 * Drives the device and brand picking screens and checks what each list shows and what a selection
 * stores. The full walk needs launch to have loaded native ads, so that an AD cell sits in each
 * list. The second test builds the screens directly, after resetAppState has cleared the ads, so
 * the lists hold only real entries and banners load instead. Selections are read back from
 * SelectionState, which the screens write and later screens read.
 */
package cc.tv.homesecuritycameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.SelectionState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DeviceBrandTest extends AppTest {

    static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void pickDeviceThenBrandReachesSearching() {
        DeviceActivity device = walkToDevices();
        // Three devices plus the AD cell at position 1.
        assertEquals(4, device.layout.recyclerView.getAdapter().getItemCount());
        // The AD cell shows a native ad
        assertEquals("Test ad", text(item(device.layout.recyclerView, 1), R.id.ad_headline));
        assertEquals("Open", text(item(device.layout.recyclerView, 1), R.id.ad_call_to_action));
        // Disabled until a device is picked.
        assertFalse(device.layout.actionButton.isEnabled());

        tap(item(device.layout.recyclerView, 2).findViewById(R.id.container));
        // The AD entry does not count, so the bullet camera is device 2
        assertEquals(2, SelectionState.deviceType);
        assertEquals("Bullet camera", SelectionState.deviceName);
        assertTrue(device.layout.actionButton.isEnabled());
        // ShadowVibrator records the length of the last vibration, here the 50 ms buzz of the
        // pick.
        assertEquals(50, shadowOf((Vibrator) device.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        View selected = item(device.layout.recyclerView, 2);
        // A picked entry gets the secondary title colour and the active background, both checked
        // on a fresh layout pass.
        assertEquals(device.getResources().getColor(R.color.colorSecondary),
                ((TextView) selected.findViewById(R.id.device_title)).getCurrentTextColor());
        assertEquals(R.drawable.bg_device_active,
                shadowOf(selected.findViewById(R.id.container).getBackground()).getCreatedFromResId());

        tap(device.layout.actionButton);
        BrandActivity brand = next(device, BrandActivity.class);
        // The headline is the p3 string formatted with the device name that the device screen
        // stored.
        assertEquals(brand.getString(R.string.p3, "Bullet camera"), brand.layout.headlineView.getText().toString());
        assertEquals(R.drawable.ic_cctv_bullet,
                shadowOf(((ImageView) brand.layout.iconView).getDrawable()).getCreatedFromResId());
        // brand_2 is the array for deviceType 2, set by the bullet camera pick.
        String[] brands = brand.getResources().getStringArray(R.array.brand_2);
        int middle = brands.length / 2;
        // The brand list carries one native ad, placed at brands.length / 2. With seven brands,
        // for example, the ad sits at position 3 and the count is 8.
        assertEquals(brands.length + 1, brand.layout.recyclerView.getAdapter().getItemCount());
        assertEquals("Test ad", text(item(brand.layout.recyclerView, middle), R.id.ad_headline));
        assertEquals("Install", text(item(brand.layout.recyclerView, middle), R.id.ad_call_to_action));

        // Next with no brand only warns
        tap(brand.layout.actionButton);
        assertEquals("Please select a brand before continuing!", ShadowToast.getTextOfLatestToast());
        // The warning toast is the only outcome; nothing was started.
        assertNull(shadowOf(brand).getNextStartedActivity());

        tap(item(brand.layout.recyclerView, 0).findViewById(R.id.constrainButton));
        assertEquals(brands[0], SelectionState.brandName);
        // The chosen row's icon turns to the active dot.
        assertEquals(R.drawable.ic_dot_active, shadowOf(((ImageView) item(brand.layout.recyclerView, 0)
                .findViewById(R.id.imageIcon)).getDrawable()).getCreatedFromResId());

        tap(brand.layout.actionButton);
        // Tapping Next with a brand asks for location permission under request code 444 before
        // moving on.
        assertEquals(444, shadowOf(brand).getLastRequestedPermission().requestCode);
        // A denial still goes on
        brand.onRequestPermissionsResult(444, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED});
        idle(500);
        // next asserts that SearchingActivity was started, whatever the answer was.
        next(brand, SearchingActivity.class);
    }

    @Test
    public void withoutNativeAdsIndexOneIsDroppedAndBannersLoad() {
        // Built without launch, so nativeAds is still null from resetAppState, and the list skips
        // the AD entry.
        DeviceActivity device = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        idle(500);
        assertEquals(3, device.layout.recyclerView.getAdapter().getItemCount());
        assertEquals("Bullet camera", text(item(device.layout.recyclerView, 1), R.id.device_title));
        // The one child of container is the banner added when no native ad is shown.
        assertEquals(1, device.layout.container.getChildCount());

        // Changing the stored type picks the brand array the brand screen lists; brand_3 here,
        // with no ad entry, so the count equals its length.
        SelectionState.deviceType = 3;
        BrandActivity brand = Robolectric.buildActivity(BrandActivity.class).setup().get();
        idle(500);
        assertEquals(brand.getResources().getStringArray(R.array.brand_3).length,
                brand.layout.recyclerView.getAdapter().getItemCount());
        assertEquals(1, brand.layout.container.getChildCount());
    }
}
