/*
 * Handles banner, interstitial and native ads for the app's screens, built on the Google Mobile
 * Ads SDK. loadBanner creates an AdView and lets BannerAdListener put it into the given container
 * once it loads. loadInterstitial stores the caller's listener and starts a load. showInterstitial
 * then either shows the ad, with onContinue following when it closes, or calls onContinue on that
 * listener straight away. Native ads are stored elsewhere into the static nativeAds array, and
 * populateNativeAd alternates between its two slots to fill a UnifiedNativeAdView. The static ad
 * unit IDs are read at load time, so RemoteConfigLoader must overwrite them before the loads that
 * should use the new values.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;

public class AdManager {
    /**
     * Replaced by a new AdView on every loadBanner call; BannerAdListener reads this field when
     * onAdLoaded fires.
     */
    public AdView bannerView;
    public LinearLayout bannerContainer;

    /**
     * Null until loadInterstitial runs, and showInterstitial treats null as not loaded.
     */
    public InterstitialAd interstitialAd;
    public AdLoader nativeAdLoader;
    /**
     * The request built by loadInterstitial, kept so onAdClosed can reload the interstitial with
     * it; loadBanner uses its own local request and leaves this field alone.
     */
    public AdRequest adRequest;
    public Context context;
    /**
     * Written only by loadInterstitial in the shown code, and used by showInterstitial when no ad
     * is ready.
     */
    public AdListener listener;

    /**
     * Static and shared by every AdManager: NativeLoadedListener writes slots 0 and 1, and
     * populateNativeAd reads them; while null, populateNativeAd finds no ad.
     */
    public static UnifiedNativeAd[] nativeAds;
    /**
     * Starts at -1, so the first populateNativeAd call raises it to 0 and reads slot 0.
     */
    public static int nativeAdIndex = -1;

    /**
     * Defaults used by loadBanner and loadInterstitial unless RemoteConfigLoader has replaced them
     * first; a later change affects only later loads.
     */
    public static String
            bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111",
            interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712",
            nativeAdUnitId = "";

    /**
     * Set by NativeLoadedListener once the loader reports it is done and slot 1 has been filled.
     */
    public static boolean nativeAdLoaded;

    /**
     * A marker with no methods; both native listeners cast it to MainNativeCallback to reach the
     * activity.
     */
    public interface NativeAdCallback {}

    /**
     * onContinue means the user should move on. It fires both after the ad's onAdClosed callback
     * and when no ad was ready to show.
     */
    public interface AdListener {
        /**
         * Called from the interstitial's load callbacks; several implementations enable a button
         * on both success and failure, since showInterstitial also handles the not-loaded case.
         */
        void onInterstitialLoaded();
        void onInterstitialFailed();
        void onContinue();
    }

    /**
     * Only stores the context, which later creates each AdView and InterstitialAd; nothing loads
     * until a load method is called.
     */
    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a fresh AdView and starts a request; the container gets the view only when
     * onAdLoaded fires and the container is still empty.
     */
    public void loadBanner(LinearLayout container) {
        bannerContainer = container;

        // Create an ad.
        bannerView = new AdView(context);
        bannerView.setAdUnitId(bannerAdUnitId);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdListener(new BannerAdListener());

        // Create an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        // This local shadows the adRequest field, so banner loading never changes the request that
        // the interstitial reuses.
        AdRequest adRequest = builder.build();

        // Start loading the ad.
        bannerView.loadAd(adRequest);
    }

    /**
     * Replaces any earlier interstitial and listener. Load events go to the callback argument
     * captured by the anonymous listener, and so does onContinue after a close.
     */
    public void loadInterstitial(AdListener callback) {
        listener = callback;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(interstitialAdUnitId);
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdClosed() {
                // The callback is told to continue first, and then the same InterstitialAd starts
                // loading again with the stored request. That reload later fires
                // onInterstitialLoaded or onInterstitialFailed on this same callback.
                callback.onContinue();
                interstitialAd.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // The error code i is ignored; callers only learn that loading failed.
                callback.onInterstitialFailed();
            }

            @Override
            public void onAdLoaded() {
                callback.onInterstitialLoaded();
            }
        });
        // Built after the callbacks are attached and kept in a field, so the onAdClosed callback
        // can reuse it.
        AdRequest.Builder builder = new AdRequest.Builder();
        adRequest = builder.build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Readiness comes from interstitialAd.impl.loadedAd.isReady(). When that is true, onContinue
     * is not called here; it comes from onAdClosed once the user closes the ad.
     */
    public void showInterstitial() {
        // Show the interstitial if it has loaded, otherwise continue right away
        InterstitialAdImpl interstitialState = interstitialAd != null ? interstitialAd.impl : null;
        boolean loaded = false;
        // loaded stays false before loadInterstitial, when loadedAd is null or when the check
        // throws. The exception is only logged, and the flow goes on through onContinue.
        try {
            if (interstitialState != null && interstitialState.loadedAd != null) {
                loaded = interstitialState.loadedAd.isReady();
            }
        } catch (RemoteException e) {
            AdsLog.info("#008 Must be called on the main UI thread.", e);
        }
        if (loaded) {
            interstitialAd.show();
        } else {
            // Because listener is set only in loadInterstitial, a call made before loading does
            // nothing at all.
            if (listener != null) {
                listener.onContinue();
            }
        }
    }

    /**
     * Advances the shared index and picks a slot, fills the view's text and icon from that ad,
     * then binds the ad with setNativeAd. The index advances even when adView is null or no ad is
     * found. Example: from -1, the first call reads slot 0, and if slot 0 is null the index moves
     * to 1 and slot 1 is read. With both slots filled, the second call reads slot 1 and the third
     * call (index 2) reads slot 0 again.
     */
    public void populateNativeAd(UnifiedNativeAdView adView, boolean withMedia) {
        // Take the next of the two cached native ads, skipping an empty slot
        nativeAdIndex++;
        UnifiedNativeAd ad = null;

        if(nativeAds != null) {
            // An empty slot moves the index one more, so the other slot is used; if both are
            // empty, ad stays null and nothing is bound.
            if (nativeAds[nativeAdIndex % 2] == null) {
                nativeAdIndex++;
            }
            ad = nativeAds[nativeAdIndex % 2];
        }

        if (adView != null && ad != null) {
            TextView headlineView = (TextView) adView.getHeadlineView();
            UnifiedNativeAdImpl loadedAd = (UnifiedNativeAdImpl) ad;
            String headline;
            // The headline is read through the impl's assets; a RemoteException is logged and the
            // headline view gets null text, which a TextView shows as empty.
            try {
                headline = loadedAd.assets.getHeadline();
            } catch (RemoteException e) {
                AdsLog.error("", e);
                headline = null;
            }
            headlineView.setText(headline);

            if (adView.getBodyView() != null)
                ((TextView) adView.getBodyView()).setText(ad.getBody());

            // Advertiser text is written only when both the view and the value exist, so a reused
            // view keeps its previous advertiser text otherwise.
            if (adView.getAdvertiserView() != null && ad.getAdvertiser() != null) {
                ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
            }

            if (adView.getBodyView() != null && ad.getBody() != null) {
                ((TextView) adView.getBodyView()).setText(ad.getBody());
            }

            // A null icon hides the icon view but never makes it visible again, so a reused view
            // stays hidden until other code shows it.
            if (adView.getIconView() != null) {
                // The icon view is hidden when loadedAd.icon is null.
                if (loadedAd.icon != null) {
                    ((ImageView) adView.getIconView()).setImageDrawable(loadedAd.icon.drawable);
                } else {
                    adView.getIconView().setVisibility(View.GONE);
                }
            }

            // The call-to-action text is filled only when withMedia is false; with media, the
            // button keeps the text it already had.
            if (!withMedia) {
                Button callToActionView = (Button) adView.getCallToActionView();
                String callToAction = null;
                try {
                    // A RemoteException is logged and leaves callToAction null, which clears the
                    // button text.
                    callToAction = loadedAd.assets.getCallToAction();
                } catch (RemoteException e) {
                    AdsLog.error("", e);
                }
                callToActionView.setText(callToAction);
            }

            FrameLayout mediaView = adView.getMediaView();
            if (mediaView != null) {
                // Registered before setNativeAd, so any ImageView added to the media view after
                // this point gets setAdjustViewBounds(true) and keeps its image's aspect ratio.
                mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        if (child instanceof ImageView) ((ImageView) child)
                                .setAdjustViewBounds(true);
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {

                    }
                });
            }

            // Bound last, after every asset view has been filled from the same ad.
            adView.setNativeAd(ad);
        }
    }

    /**
     * An inner class, so it reads its AdManager's current bannerContainer and bannerView when the
     * callback fires, not when it was created.
     */
    public class BannerAdListener extends com.google.android.gms.ads.AdListener {
        @Override
        public void onAdLoaded() {
            // addView throws if the banner already has a parent, so a repeated onAdLoaded callback
            // must not add it a second time.
            if (bannerContainer.getChildCount() == 0) {
                bannerContainer.addView(bannerView);
            }
        }
    }
}
