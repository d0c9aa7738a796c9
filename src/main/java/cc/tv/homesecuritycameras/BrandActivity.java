/*
 * Shows the brands for the device type picked earlier, read from a string array named after
 * SelectionState.deviceType and listed in a vertical RecyclerView. When a native ad is already
 * loaded, an ad row is slipped into the middle of the list; otherwise a banner is loaded instead.
 * Tapping a brand stores it in SelectionState and enables the next button. The next button,
 * guarded against rapid taps, asks for coarse location on API 23+ and then shows the interstitial
 * set up in onCreate with a BrandAdListener.
 */
package cc.tv.homesecuritycameras;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BrandAdListener;
import app.ads.AdManager;
import app.ads.AnimHelper;
import app.ads.SelectionState;
import app.layout.NativeAdViews;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;

public class BrandActivity extends AppCompatActivity implements OnClickListener {

    /**
     * Wrapper around the inflated views, built once in onCreate; later code reaches every view
     * through it.
     */
    public NativeAdViews layout;
    public Context context;
    public AdManager adLoader;
    /**
     * Adapter position of the highlighted brand row, or -1 while nothing is picked.
     */
    public int selectedPosition = -1;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initTransitions(){
        // Content transitions are a window feature and must be requested before any content is
        // set, which is why onCreate calls this before setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_CONTENT_TRANSITIONS);
        Transition changeBounds = new ChangeBounds();
        // With control points (0.3, 0.3) and (0.1, 1), the curve reaches its end value early and
        // eases in. Combined with the 800 ms duration, it sets how shared views move in from the
        // previous screen.
        changeBounds.setInterpolator(new PathInterpolator(0.3f, 0.3f, 0.1f, 1f));
        changeBounds.setDuration(800L);
        getWindow().setSharedElementEnterTransition(changeBounds);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Initialize Transition
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initTransitions();
        }
        // OnCreate
        super.onCreate(savedInstanceState);

        // Inflated without a parent so it can be wrapped and handed to setContentView. Each
        // required child is then looked up, and a missing one stops startup at once with an
        // exception naming it.
        View content = getLayoutInflater().inflate(R.layout.activity_brand, null, false);
        // layouts
        LinearLayout banner = content.findViewById(R.id.banner);
        if (banner == null) {
            throw new NullPointerException("Missing required view with ID: banner");
        }
        MaterialButton nextButton = content.findViewById(R.id.btn_next);
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: btnNext");
        }
        ImageView icon = content.findViewById(R.id.imageIcon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: imageIcon");
        }
        RecyclerView brandRecycler = content.findViewById(R.id.recycleBrands);
        if (brandRecycler == null) {
            throw new NullPointerException("Missing required view with ID: recycleBrands");
        }
        TextView paragraph = content.findViewById(R.id.textParagraph);
        if (paragraph == null) {
            throw new NullPointerException("Missing required view with ID: textParagraph");
        }
        TextView title = content.findViewById(R.id.textTitle);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: textTitle");
        }
        // The cast requires the layout's top element to be a ConstraintLayout; anything else
        // throws ClassCastException here.
        layout = new NativeAdViews((ConstraintLayout) content, banner, nextButton, icon, brandRecycler, paragraph, title);
        setContentView(layout.rootView);
        // Kept for the Toast built in onClick.
        context = this;
        // animation
        AnimHelper.startDelayedAnimation(this, layout.recyclerView, R.anim.fade_in_cast, 400L);
        // shared element transition names
        ViewCompat.setTransitionName(layout.bodyView, "textTitle");
        // These names must equal the strings DeviceActivity pairs with its views in
        // makeSceneTransitionAnimation, because the shared-element transition only moves views
        // whose names match.
        ViewCompat.setTransitionName(layout.headlineView, "textParagraph");
        ViewCompat.setTransitionName(layout.actionButton, "btn_next");
        // next button stays disabled until a brand is selected
        layout.actionButton.setEnabled(false);
        // The activity handles the click itself, so onClick tells the next button apart by its id.
        layout.actionButton.setOnClickListener(this);
        // Details
        layout.headlineView.setText(getString(R.string.p3, SelectionState.deviceName));
        // Icon
        switch (SelectionState.deviceType){
            // Types 1 to 3 pick the icon; any other value leaves whatever image the layout already
            // set.
            case 1:
                layout.iconView.setImageResource(R.drawable.ic_cctv_dome);
                break;
            case 2:
                layout.iconView.setImageResource(R.drawable.ic_cctv_bullet);
                break;
            case 3:
                layout.iconView.setImageResource(R.drawable.ic_cctv_baby);
                break;
        }
        // ADs and Request
        adLoader = new AdManager(this);
        // A loaded native ad appears inside the list below, so the banner is only requested when
        // none is ready.
        if(!AdManager.nativeAdLoaded) { adLoader.loadBanner(layout.container); }
        // ADs and Request
        adLoader.loadInterstitial(new BrandAdListener(this));
        // brands
        Log.d("CAST_TV", "brand_1: 2130903040");
        Log.d("CAST_TV", "brand_2: 2130903041");
        Log.d("CAST_TV", "brand_3: 2130903042");
        // The array name is built from the device type, so deviceType 2 looks up "brand_2".
        // getIdentifier returns 0 when no such array exists, and getStringArray then throws
        // Resources.NotFoundException.
        String brandType = "brand_" + SelectionState.deviceType;
        int brandId = getResources().getIdentifier(brandType, "array", getPackageName());
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // ad marker may be inserted into it.
        ArrayList<String> brandList = new ArrayList<>(Arrays.asList(getResources().getStringArray(brandId)));
        if(AdManager.nativeAdLoaded){
            // Integer division puts the marker in the middle. With 7 brands it lands at index 3,
            // leaving three rows above and four below; with 1 brand it goes at index 0.
            int position = brandList.size() / 2;
            // The literal "AD" is the marker that getItemViewType maps to view type 1.
            brandList.add(position, "AD");
        }
        // Declares that item changes never resize the RecyclerView itself, so it can skip relaying
        // out the list container.
        layout.recyclerView.setHasFixedSize(true);
        layout.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        layout.recyclerView.setAdapter(new BrandAdapter(brandList));
    }

    @Override
    public void onClick(View button) {
        // The shared guard drops this tap if any accepted click, on this screen or the device
        // screen, came less than 1000 ms earlier.
        if(AnimHelper.isRapidClick()) { return; }
        Log.d("CAST_TV", "onClick: " + layout.actionButton);
        if(button.getId() == layout.actionButton.getId())
        {
            // The button is also disabled until a brand row is tapped. This check stops on an
            // empty name and shows a centered toast.
            if(SelectionState.brandName.equals("")){
                    Toast toast = Toast.makeText(context, "Please select a brand before continuing!", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                return;
            }
            // Runtime permission checks exist from API 23. On older releases the permission is
            // granted at install time, so the interstitial is shown directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasLocationPermission = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
                if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
                    String[] accept = new String[] { Manifest.permission.ACCESS_COARSE_LOCATION };
                    // Request code 444 is matched in onRequestPermissionsResult, which shows the
                    // interstitial once the permission dialog closes.
                    requestPermissions(accept, 444);
                } else {
                    adLoader.showInterstitial();
                }
            } else {
                adLoader.showInterstitial();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The interstitial is shown whatever grantResults hold, so a denial still leads to it.
        if (requestCode == 444) {
            adLoader.showInterstitial();
        }
    }

    /**
     * Binds brand names, plus an optional "AD" marker, to two row layouts. getItemViewType returns
     * 0 for a brand row and 1 for the native ad row.
     */
    public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<String> brands;
        public BrandAdapter(ArrayList<String> alist) {
            // Keeps the caller's list itself rather than a copy, so the marker inserted in
            // onCreate is seen here.
            brands = alist;
        }
        @Override
        public int getItemCount() {
            return brands.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only type 0 gets the brand layout; every other type gets the ad layout.
            if(viewType == 0){
                LinearLayout rootLayout = (LinearLayout) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_brand, parent, false);
                return new BrandViewHolder(rootLayout);
            }else{
                LinearLayout rootLayout = (LinearLayout) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_brand_ads, parent, false);
                return new BrandAdViewHolder(rootLayout);
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final int viewType = getItemViewType(position);
            switch (viewType) {
                case 0: // brand

                    BrandViewHolder myViewHolder = (BrandViewHolder) holder;
                    myViewHolder.titleView.setText(brands.get(position));
                    myViewHolder.brandButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The previous position is saved first so that both rows rebind: the
                            // old one loses its highlight and the new one gains it.
                            int copyOfLastCheckedPosition = selectedPosition;
                            selectedPosition = position;
                            notifyItemChanged(copyOfLastCheckedPosition);
                            notifyItemChanged(position);
                            // The name is read from the list at tap time. The next button is then
                            // enabled and stays enabled for the rest of this screen.
                            SelectionState.brandName = brands.get(position);
                            // Button
                            if(!layout.actionButton.isEnabled()) layout.actionButton.setEnabled(true);
                        }
                    });
                    // Every bind resets the dot and text colour to inactive before checking the
                    // selection, because recycled holders still carry the look of the row they
                    // showed before.
                    myViewHolder.iconView.setImageResource(R.drawable.ic_dot_inactive);
                    myViewHolder.titleView.setTextColor(getResources().getColor(android.R.color.darker_gray));
                    if (selectedPosition == position) {
                        myViewHolder.iconView.setImageResource(R.drawable.ic_dot_active);
                        myViewHolder.titleView.setTextColor(getResources().getColor(R.color.colorSecondary));
                    }
                    break;

                case 1: // native ad

                    BrandAdViewHolder adViewHolder = (BrandAdViewHolder) holder;
                    // Each screen's ad holder registers different asset views, and each screen
                    // passes its own flag to populateNativeAd.
                    adLoader.populateNativeAd(adViewHolder.adView, false);
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            String type = brands.get(position);
            if (type.equals("AD")) {
                return 1;
            } else {
                return 0;
            }
        }

        public class BrandViewHolder extends RecyclerView.ViewHolder {
            public final ConstraintLayout brandButton;
            public final TextView titleView;
            public final ImageView iconView;

            public BrandViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.brand_title);
                brandButton = itemView.findViewById(R.id.constrainButton);
                iconView = itemView.findViewById(R.id.imageIcon);
            }
        }

        public class BrandAdViewHolder extends RecyclerView.ViewHolder {

            public UnifiedNativeAdView adView;

            public BrandAdViewHolder(LinearLayout rootLayout) {
                super(rootLayout);
                // The asset views are registered once per holder so populateNativeAd can fill them
                // on each bind. This row registers headline, body, call-to-action and icon.
                adView = rootLayout.findViewById(R.id.ad_view);
                // Register the view used for each individual asset.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_icon));
            }
        }
    }
}
