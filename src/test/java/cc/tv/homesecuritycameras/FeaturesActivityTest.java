/*
 * Walks the feature pages reached by tapping the title in MainActivity. It checks the page count
 * and the page dots, the banner that appears from the second page, and the Next button turning
 * into an accent-coloured Start on the last page, whose interstitial leads to the device screen.
 * One test jumps pages through setCurrentItem to check that the button and the dots return to
 * their normal state. buttonColor unwraps a material button's background down to its shape
 * drawable to read the fill tint.
 */
package cc.tv.homesecuritycameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;

public class FeaturesActivityTest extends AppTest {

    @Test
    public void pagesDotsBannerAndStartLeadToDevices() {
        FeaturesActivity features = next(startTap(launch()), FeaturesActivity.class);

        // Three pages, with one dot in layoutDots for each.
        assertEquals(3, features.viewPager.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) features.findViewById(R.id.layoutDots)).getChildCount());
        assertEquals(features.titles[0], ((TextView) features.viewPager.getChildAt(0)
                .findViewById(R.id.feature_title)).getText().toString());
        // The banner stays hidden on the first page and appears, with a single ad view, once the
        // second page shows.
        assertEquals(View.GONE, features.banner.getVisibility());

        tap(features.nextButton);
        assertEquals(1, features.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, features.banner.getVisibility());
        assertEquals(1, features.banner.getChildCount());

        tap(features.nextButton);
        assertEquals(2, features.viewPager.getCurrentItem());
        assertEquals(features.getString(R.string.start), features.nextButton.getText().toString());
        assertEquals(features.getResources().getColor(R.color.colorAccent),
                buttonColor(features.nextButton));

        // Next on the last page shows the interstitial, whose close opens the device screen
        tap(features.nextButton);
        next(features, DeviceActivity.class);
    }

    @Test
    public void goingBackFromTheLastPageRestoresNextAndMovesTheDot() {
        FeaturesActivity features = next(startTap(launch()), FeaturesActivity.class);
        // setCurrentItem fires the same page-change handling as a swipe, so going from 2 to 1
        // undoes what reaching the last page set.
        features.viewPager.setCurrentItem(2);
        features.viewPager.setCurrentItem(1);

        assertEquals(features.getString(R.string.next), features.nextButton.getText().toString());
        assertEquals(features.getResources().getColor(R.color.colorPrimary),
                buttonColor(features.nextButton));
        LinearLayout dots = features.findViewById(R.id.layoutDots);
        assertEquals(3, dots.getChildCount());
        // PorterDuffColorFilter compares by colour and mode: the current page's dot is tinted
        // primary, and the others light grey.
        assertEquals(new PorterDuffColorFilter(features.getResources().getColor(R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN), ((ImageView) dots.getChildAt(1)).getColorFilter());
        assertEquals(new PorterDuffColorFilter(features.getResources().getColor(R.color.colorLightGrey),
                PorterDuff.Mode.SRC_IN), ((ImageView) dots.getChildAt(2)).getColorFilter());
    }

    @Test
    public void closeFinishesTheScreen() {
        FeaturesActivity features = next(startTap(launch()), FeaturesActivity.class);
        tap(features.findViewById(R.id.bt_close));
        assertTrue(features.isFinishing());
        // Closing starts nothing.
        assertEquals(null, shadowOf(features).getNextStartedActivity());
    }

    /** The colour a material button's background is tinted with. */
    static int buttonColor(Button button) {
        Drawable drawable = button.getBackground();
        // The loop ends only at a MaterialShapeDrawable; any other drawable type on the way that
        // is not a ripple or a layer fails the DrawableWrapper cast.
        while (!(drawable instanceof MaterialShapeDrawable)) {
            // ripple, inset, then the layers: stroke below, fill on top
            drawable = drawable instanceof RippleDrawable ? ((RippleDrawable) drawable).getDrawable(0)
                    : drawable instanceof LayerDrawable ? ((LayerDrawable) drawable).getDrawable(1)
                    : ((DrawableWrapper) drawable).getDrawable();
        }
        // The default colour of the tint list is the colour the button shows when it has no
        // pressed or disabled state.
        return ((MaterialShapeDrawable) drawable).getTintList().getDefaultColor();
    }
}

