/*
 * Shows a swipeable series of feature pages built from three parallel resource arrays (titles,
 * image ids, descriptions). A row of dots marks the current page, and a button changes its label
 * and colour on the last page. onCreate reads the arrays, sets pageCount from the title count and
 * draws the dots, then attaches the adapter and the page listener. Each page change rebuilds the
 * dots through refreshIndicator. A banner stays hidden until the second page is first selected,
 * and an interstitial is loaded at start with its events handed to a listener that gets this
 * activity.
 */
package cc.tv.homesecuritycameras;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.listeners.CloseClickListener;
import app.listeners.FeaturesAdListener;
import app.listeners.NextClickListener;
import app.ads.AdManager;
import app.ads.AnimHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * FeaturesActivity.
 *
 * Features screen.
 */

public class FeaturesActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public Context context;
    public Button nextButton;
    public String[] titles;
    public LinearLayout banner;
    public AdManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_features);

        context = this;

        viewPager = findViewById(R.id.view_pager);
        nextButton = findViewById(R.id.btn_next);
        banner = findViewById(R.id.banner);
        // The banner is loaded below but kept hidden; onPageSelected reveals it when the user
        // first reaches page index 1.
        banner.setVisibility(View.GONE);

        AnimHelper.startDelayedAnimation(this, findViewById(R.id.textTitle), R.anim.fade_in_cast, 400L);
        AnimHelper.startDelayedAnimation(this, nextButton, R.anim.fade_up,800L);

        // The pager fades in over 600 ms after a 1200 ms delay, so it appears after the title (400
        // ms) and the next button (800 ms).
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(600L);
        animation.setStartOffset(1200L);
        viewPager.startAnimation(animation);

        titles = getResources().getStringArray(R.array.feature_title);
        // All three arrays are indexed by the same page position, so images and descriptions need
        // an entry for every title, and the title count sets the number of pages.
        ArrayList<Integer> images = AnimHelper.loadResourceIds(this, R.array.feature_images);
        String[] descriptions = getResources().getStringArray(R.array.feature_description);

        // pageCount must be set before buildIndicator, which sizes its dot array from it; with
        // four titles, four dots are drawn and dot 0 is highlighted.
        pageCount = titles.length;
        buildIndicator(0);

        FeaturePagerAdapter myViewPagerAdapter = new FeaturePagerAdapter(titles, images, descriptions);
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        nextButton.setOnClickListener(new NextClickListener(this));
        findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(this));

        adManager = new AdManager(this);
        adManager.loadBanner(banner);
        adManager.loadInterstitial(new FeaturesAdListener(this));
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {

            refreshIndicator(FeaturesActivity.this, i);

            // The last page is index 3 when there are four titles; there the button reads start
            // and turns to the accent colour, and moving back restores next and the primary
            // colour.
            if (i == titles.length - 1) {

                nextButton.setText(R.string.start);
                nextButton.setBackgroundColor(getResources().getColor(R.color.colorAccent));

            } else {
                nextButton.setText(R.string.next);
                nextButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }

            // The GONE check makes the reveal happen once; later visits to page 1 find the banner
            // already visible and skip it.
            if (i == 1 && banner.getVisibility() == View.GONE) {
                banner.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Builds each page on demand by inflating holder_feature and filling it from the arrays at
     * that position. The page view itself serves as the key object, which is why isViewFromObject
     * compares by identity and destroyItem removes that same view.
     */
    public class FeaturePagerAdapter extends PagerAdapter {

        public final ArrayList<Integer> images;
        public String[] titles;
        public String[] descriptions;

        public FeaturePagerAdapter(String[] titles, ArrayList<Integer> images, String[] descriptions) {
            this.titles = titles;
            this.images = images;
            this.descriptions = descriptions;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = getLayoutInflater().inflate(R.layout.holder_feature, container, false);
            ((TextView) page.findViewById(R.id.feature_title)).setText(titles[position]);
            ((ImageView) page.findViewById(R.id.feature_image)).setImageResource(images.get(position));
            ((TextView) page.findViewById(R.id.feature_description)).setText(descriptions[position]);
            // The page must be in the container before it is returned; the pager later passes the
            // returned view back to isViewFromObject and destroyItem.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    //////////////////////
    ////  Indicator  ////
    ///////////////////

    public static int pageCount = 4;

    /**
     * Static entry point used by the page listener; it rebuilds the dots for page i on the given
     * activity.
     */
    public static void refreshIndicator(FeaturesActivity activity, int i) {
        activity.buildIndicator(i);
    }

    /**
     * Clears the dot row and recreates pageCount grey dots, each 15 by 15 pixels with 10 pixel
     * margins, then tints dot i with the primary colour; i must lie from 0 to pageCount minus 1.
     */
    public final void buildIndicator(int i) {

        LinearLayout layoutDots = findViewById(R.id.layoutDots);
        ImageView[] dots = new ImageView[pageCount];

        layoutDots.removeAllViews();

        for (int n = 0; n < dots.length; n++) {
            dots[n] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(15, 15));
            params.setMargins(10, 10, 10, 10);
            dots[n].setLayoutParams(params);
            dots[n].setImageResource(R.drawable.shape_circle);
            dots[n].setColorFilter(getResources().getColor(R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);

            layoutDots.addView(dots[n]);
        }

        dots[i].setImageResource(R.drawable.shape_circle);
        dots[i].setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    }
}
