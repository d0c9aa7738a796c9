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

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.c.b.a.a.g;
import d.c.b.a.a.r.j;
import d.c.b.a.d.o.t;
import d.c.b.a.g.a.k4;
import d.c.b.a.g.a.oj2;

/**
 * Loads and shows banner, interstitial and native ads for one context. The ad unit IDs and cached
 * native ads are static, so every instance shares them, and RemoteConfigLoader overwrites the IDs.
 */
public class AdManager {
    public g bannerView;
    public LinearLayout bannerContainer;

    public d.c.b.a.a.j interstitialAd;
    public d.c.b.a.a.c_2 nativeAdLoader;
    public d.c.b.a.a.d_2 adRequest;
    public Context context;
    public AdListener listener;

    /**
     * NativeLoadedListener writes slots 0 and 1, so this array must hold at least two entries
     * first. The index starts at -1, so the first populate uses slot 0.
     */
    public static j[] nativeAds;
    public static int nativeAdIndex = -1;

    /**
     * These IDs are used until RemoteConfigLoader replaces them. That loader only reads the config
     * while nativeAdUnitId is empty.
     */
    public static String
            bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111",
            interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712",
            nativeAdUnitId = "";

    /**
     * Set true only when an ad lands in slot 1.
     */
    public static boolean nativeAdLoaded;

    public interface NativeAdCallback {}

    /**
     * onContinue means the user should move on. It fires both after the ad's a() callback and when
     * no ad was ready to show.
     */
    public interface AdListener {
        void onInterstitialLoaded();
        void onInterstitialFailed();
        void onContinue();
    }

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * The banner goes into the container only when it loads (see BannerAdListener), and only if
     * the container is still empty.
     */
    public void loadBanner(LinearLayout container) {
        bannerContainer = container;

        // Create an ad.
        bannerView = new g(context);
        bannerView.setAdUnitId(bannerAdUnitId);
        bannerView.setAdSize(d.c.b.a.a.e_2.l);
        bannerView.setAdListener(new BannerAdListener());

        // Create an ad request.
        d.c.b.a.a.d_2.a_2 builder = new d.c.b.a.a.d_2.a_2();
        d.c.b.a.a.d_2 adRequest = builder.a();

        // Start loading the ad.
        bannerView.a(adRequest);
    }

    /**
     * Each call replaces listener. showInterstitial's fallback uses the most recent one.
     */
    public void loadInterstitial(AdListener callback) {
        listener = callback;
        interstitialAd = new d.c.b.a.a.j(context);
        interstitialAd.a(interstitialAdUnitId);
        interstitialAd.a(new d.c.b.a.a.b_2(){
            @Override
            public void a() {
                callback.onContinue();
                // This reuses the adRequest field, so it must already hold the request assigned
                // below before this callback runs.
                interstitialAd.a(adRequest);
            }

            @Override
            public void a(int i) {
                callback.onInterstitialFailed();
            }

            @Override
            public void d() {
                callback.onInterstitialLoaded();
            }
        });
        // Built after the callbacks are attached and kept in a field, so the a() callback can
        // reuse it.
        d.c.b.a.a.d_2.a_2 builder = new d.c.b.a.a.d_2.a_2();
        adRequest = builder.a();
        interstitialAd.a(adRequest);
    }

    public void showInterstitial() {
        // Show the interstitial if it has loaded, otherwise continue right away
        oj2 interstitialState = interstitialAd != null ? interstitialAd.a : null;
        boolean loaded = false;
        // loaded stays false before loadInterstitial, when e is null or when the check throws. The
        // exception is only logged, and the flow goes on through onContinue.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (interstitialState != null && interstitialState.e != null) {
                loaded = interstitialState.e.U();
            }
        } catch (RemoteException e) {
            t.e("#008 Must be called on the main UI thread.", e);
        }
        if (loaded) {
            interstitialAd.a();
        } else {
            // listener is null until loadInterstitial runs, and then nothing happens.
            if (listener != null) {
                listener.onContinue();
            }
        }
    }

    public void populateNativeAd(UnifiedNativeAdView adView, boolean withMedia) {
        // Take the next of the two cached native ads, skipping an empty slot
        nativeAdIndex++;
        j ad  = null;

        if(nativeAds != null) {
            // For example, index 1 with slot 1 empty becomes 2, which picks slot 0. If both slots
            // are empty, ad stays null and nothing is bound. The index also moves on while
            // nativeAds is null.
            if (nativeAds[nativeAdIndex % 2] == null) {
                nativeAdIndex++;
            }
            ad = nativeAds[nativeAdIndex % 2];
        }

        // Nothing is bound unless both the view and the ad are present.
        if (adView != null && ad != null) {
            TextView headlineView = (TextView) adView.getHeadlineView();
            k4 loadedAd = (k4) ad;
            String headline;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                headline = loadedAd.a.b();
            } catch (RemoteException e) {
                t.c("", e);
                // A failed read sets the headline text to null.
                headline = null;
            }
            headlineView.setText(headline);

            if (adView.getBodyView() != null)
                ((TextView) adView.getBodyView()).setText(ad.b());

            if (adView.getAdvertiserView() != null && ad.a() != null) {
                ((TextView) adView.getAdvertiserView()).setText(ad.a());
            }

            if (adView.getBodyView() != null && ad.b() != null) {
                ((TextView) adView.getBodyView()).setText(ad.b());
            }

            if (adView.getIconView() != null) {
                // The icon view is hidden when loadedAd.c is null.
                if (loadedAd.c != null) {
                    ((ImageView) adView.getIconView()).setImageDrawable(loadedAd.c.b);
                } else {
                    adView.getIconView().setVisibility(View.GONE);
                }
            }

            // Call-to-action text is set only for layouts without media. That view is cast and
            // used with no null check, so such layouts must have one.
            if (!withMedia) {
                Button callToActionView = (Button) adView.getCallToActionView();
                String callToAction = null;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    callToAction = loadedAd.a.f();
                } catch (RemoteException e) {
                    t.c("", e);
                }
                callToActionView.setText(callToAction);
            }

            FrameLayout mediaView = adView.getMediaView();
            if (mediaView != null) {
                // Image children added to the media view adjust their bounds to keep the
                // drawable's aspect ratio.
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

            // The ad is attached only after all its asset views are filled.
            adView.setNativeAd(ad);
        }
    }

    public class BannerAdListener extends d.c.b.a.a.b_2 {
        @Override
        public void d() {
            // addView throws if the banner already has a parent, so a repeated d() callback must
            // not add it a second time.
            if (bannerContainer.getChildCount() == 0) {
                bannerContainer.addView(bannerView);
            }
        }
    }
}
