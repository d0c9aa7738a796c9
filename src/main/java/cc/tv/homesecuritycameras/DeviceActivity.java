/*
 * Lets the user pick a device type from a two-column grid, built from a title array and a matching
 * image array. An ad row is kept in the grid only when a native ad is already loaded. Tapping a
 * device writes its 1-based number and its name into SelectionState, which BrandActivity later
 * reads to choose its icon and brand array, and enables the next button. The next button opens
 * BrandActivity with a scene transition that shares the title, paragraph and button views.
 */
package cc.tv.homesecuritycameras;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AnimHelper;
import app.ads.SelectionState;
import app.layout.ListViews;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;

public class DeviceActivity extends AppCompatActivity implements OnClickListener {

    /**
     * Wrapper around the inflated views, built once in onCreate.
     */
    public ListViews layout;
    public AdManager adLoader;
    /**
     * Grid position of the highlighted device, or -1 until one is tapped.
     */
    public int selectedPosition = -1;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Initialize Transition
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Must run before the content view is set, because it requests a window feature.
            initTransitions();
        }
        // OnCreate
        super.onCreate(savedInstanceState);

        // Required children are looked up before wrapping, and a missing one throws at once with
        // its name.
        View content = getLayoutInflater().inflate(R.layout.activity_device, null, false);
        // layouts
        LinearLayout banner = content.findViewById(R.id.banner);
        if (banner == null) {
            throw new NullPointerException("Missing required view with ID: banner");
        }
        MaterialButton nextButton = content.findViewById(R.id.btn_next);
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: btnNext");
        }
        RecyclerView deviceRecycler = content.findViewById(R.id.recycleDevices);
        if (deviceRecycler == null) {
            throw new NullPointerException("Missing required view with ID: recycleDevices");
        }
        TextView paragraph = content.findViewById(R.id.textParagraph);
        if (paragraph == null) {
            throw new NullPointerException("Missing required view with ID: textParagraph");
        }
        TextView title = content.findViewById(R.id.textTitle);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: textTitle");
        }
        layout = new ListViews((ConstraintLayout) content, banner, nextButton, deviceRecycler, paragraph, title);
        setContentView(layout.rootView);
        // next button stays disabled until a device is selected
        layout.actionButton.setEnabled(false);
        // Handled by onClick, which filters by the button's id.
        layout.actionButton.setOnClickListener(this);
        // animation
        AnimHelper.startDelayedAnimation(this, layout.subtitleView, R.anim.fade_in_cast, 400L);
        // Offsets step by 400 ms so the three views fade in one after another: subtitle at 400 ms,
        // title at 800 ms, list at 1200 ms.
        AnimHelper.startDelayedAnimation(this, layout.titleView, R.anim.fade_in_cast, 800L);
        AnimHelper.startDelayedAnimation(this, layout.recyclerView, R.anim.fade_in_cast, 1200L);
        // shared element transition names
        ViewCompat.setTransitionName(layout.subtitleView, "textTitle");
        // These names must match the ones BrandActivity assigns, or the shared elements won't be
        // carried across screens.
        ViewCompat.setTransitionName(layout.actionButton, "btn_next");
        // ADs and Request
        adLoader = new AdManager(this);
        // The banner is only requested when no native ad is ready for the grid.
        if(!AdManager.nativeAdLoaded) { adLoader.loadBanner(layout.container); }
        // load devices; each non-ad entry gets a 1-based device number
        ArrayList<DeviceItem> deviceList = new ArrayList<>();
        // The title and image arrays are read index by index, so both must have the same order and
        // at least as many images as titles.
        ArrayList<String> titleList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.device_title)));
        ArrayList<Integer> imageList = AnimHelper.loadResourceIds(this, R.array.device_images);
        // j counts devices only. An "AD" entry steps it back, so the ad reuses the previous number
        // and the next device continues the count. Example: titles A, AD, B give A=1, AD=1, B=2.
        for (int i = 0, j = 1; i < titleList.size(); i++, j++) {
            if(titleList.get(i).equals("AD")) j--;
            deviceList.add(new DeviceItem(titleList.get(i), j, imageList.get(i)));
        }
        // Without a native ad, the entry at index 1 is dropped. Numbers were already assigned, so
        // the remaining devices keep their counts.
        if(!AdManager.nativeAdLoaded){ deviceList.remove(1); }
        layout.recyclerView.setHasFixedSize(true);
        // Two columns. With no span lookup set, an ad cell takes one column like any device.
        layout.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        layout.recyclerView.setAdapter(new DeviceAdapter(deviceList));
    }

    @Override
    public void onClick(View button) {
        // Uses the same one-second guard as the brand screen, sharing its last-click time.
        if(AnimHelper.isRapidClick()) { return; }
        Log.d("CAST_TV", "onClick: " + layout.actionButton);
        if(button.getId() == layout.actionButton.getId())
        {
            // Views are looked up by id in the current window and paired with the names
            // BrandActivity gives its own views, so its enter transition can move them.
            Pair<View, String> element1 = new Pair<>(findViewById(R.id.textTitle), "textTitle");
            Pair<View, String> element2 = new Pair<>(findViewById(R.id.btn_next), "btn_next");
            Pair<View, String> element3 = new Pair<>(findViewById(R.id.textParagraph), "textParagraph");

            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, element1, element2, element3);
            // ContextCompat passes the options bundle on API 16 and later and starts the activity
            // without it on older releases.
            ContextCompat.startActivity(this, new Intent(this, BrandActivity.class), options.toBundle());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initTransitions(){
        getWindow().requestFeature(android.view.Window.FEATURE_CONTENT_TRANSITIONS);
        Transition changeBounds = new ChangeBounds();
        // Same curve and 800 ms duration as BrandActivity, so shared views move alike on both
        // screens.
        changeBounds.setInterpolator(new PathInterpolator(0.3f, 0.3f, 0.1f, 1f));
        changeBounds.setDuration(800L);
        getWindow().setSharedElementEnterTransition(changeBounds);
    }

    /**
     * A grid entry holding its display name, its 1-based device number (later stored as
     * SelectionState.deviceType) and its image resource id.
     */
    public static class DeviceItem {
        public String name;
        public int count;
        public int imageRes;

        public DeviceItem(String name, int count, int imageRes) {
            this.name = name;
            this.count = count;
            this.imageRes = imageRes;
        }
    }

    public class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<DeviceItem> items;
        public DeviceAdapter(ArrayList<DeviceItem> alist) {
            items = alist;
        }
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(viewType == 0){
                CardView rootLayout = (CardView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_device, parent, false);
                return new DeviceViewHolder(rootLayout);
            }else{
                CardView rootLayout = (CardView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_device_ads, parent, false);
                return new DeviceAdViewHolder(rootLayout);
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The item is captured at bind time, so the tap handler stores the data of the row as
            // it was bound.
            final DeviceItem item = items.get(position);
            final int viewType = getItemViewType(position);
            switch (viewType) {
                case 0: // device

                    DeviceViewHolder myViewHolder = (DeviceViewHolder) holder;
                    myViewHolder.titleView.setText(item.name);
                    // White is set on every bind because a recycled holder may still show the
                    // highlight colour from another cell.
                    myViewHolder.titleView.setTextColor(getResources().getColor(android.R.color.white));

                    myViewHolder.imageView.setImageResource(item.imageRes);
                    myViewHolder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both the old and the new positions are refreshed, so only one cell
                            // is highlighted at a time.
                            int copyOfLastCheckedPosition = selectedPosition;
                            selectedPosition = position;
                            notifyItemChanged(copyOfLastCheckedPosition);
                            notifyItemChanged(position);
                            // vibration
                            Vibrator vibe = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
                            // The null check skips vibration when no vibrator service is returned;
                            // 50 ms gives a short buzz on each pick.
                            if (vibe != null) { vibe.vibrate(50); }
                            // data
                            SelectionState.deviceType = item.count;
                            SelectionState.deviceName = item.name;
                            Log.d("CAST_TV", "DEVICE : " + SelectionState.deviceType + " => " + SelectionState.deviceName);
                            // Button
                            if(!layout.actionButton.isEnabled()) layout.actionButton.setEnabled(true);
                        }
                    });
                    // The background resets to inactive first, for the same recycling reason,
                    // before the selected cell is marked.
                    myViewHolder.container.setBackgroundResource(R.drawable.bg_device_inactive);
                    if (selectedPosition == position) {
                        myViewHolder.container.setBackgroundResource(R.drawable.bg_device_active);
                        myViewHolder.titleView.setTextColor(getResources().getColor(R.color.colorSecondary));
                    }

                    break;
                case 1: // native ad

                    DeviceAdViewHolder adViewHolder = (DeviceAdViewHolder) holder;
                    adLoader.populateNativeAd(adViewHolder.adView,true);
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A cell is an ad only when its name is exactly "AD".
            String type = items.get(position).name;
            if (type.equals("AD")) {
                return 1;
            } else {
                return 0;
            }
        }

        public class DeviceViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout container;
            public final TextView titleView;
            public final ImageView imageView;
            public DeviceViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.device_title);
                imageView = itemView.findViewById(R.id.device_imgae);
                container = itemView.findViewById(R.id.container);
            }
        }

        public class DeviceAdViewHolder extends RecyclerView.ViewHolder {

            public UnifiedNativeAdView adView;

            public DeviceAdViewHolder(CardView rootLayout) {
                super(rootLayout);
                // Registers the media, headline, advertiser and call-to-action views of the grid's
                // ad cell, so populateNativeAd can fill them on each bind.
                adView = rootLayout.findViewById(R.id.ad_view);
                // Register the view used for each individual asset.
                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            }
        }
    }
}
