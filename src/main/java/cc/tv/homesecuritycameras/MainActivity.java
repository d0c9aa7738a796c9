/*
 * Runs the loading screen: it sets a shared-element enter transition, starts push notification
 * setup from manifest metadata, initialises the mobile ads SDK and plays staged fade-ins. The
 * static steps then move a progress bar forward in order. loadAds (30 percent) builds a native ad
 * loader that asks for two ads, advanceLoading (90 percent) loads an interstitial on the manager
 * created in loadAds, and revealStartButton (100 percent) swaps the progress views for the title
 * button. Tapping that title shows the interstitial. The steps share the binding and the adLoader
 * field, so advanceLoading and onClick need loadAds to have run first.
 */
package cc.tv.homesecuritycameras;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.transition.ChangeBounds;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import app.listeners.MainAdListener;
import app.listeners.MainAnimationListener;
import app.listeners.MainNativeCallback;
import app.ads.AdManager;
import app.ads.AnimHelper;
import app.ads.NativeFailedListener;
import app.ads.NativeLoadedListener;
import app.layout.LoadingViews;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdLoaderBuilderImpl;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.ClientFactory;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.MobileAdsImpl;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.UnifiedNativeAdLoadedListenerWrapper;
import com.onesignal.OneSignal;

/**
 * MainActivity.
 *
 * Loading screen.
 */

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public LoadingViews binding;
    public AdManager adLoader;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Transitions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window feature must be requested before any content is set, which is why this
            // block runs ahead of super.onCreate and setContentView; the 800 ms bounds change
            // animates shared elements arriving from the launching screen.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            ChangeBounds changeBounds = new ChangeBounds();
            changeBounds.setInterpolator(new PathInterpolator(0.3f, 0.3f, 0.1f, 1));
            changeBounds.setDuration(800);
            getWindow().setSharedElementEnterTransition(changeBounds);
        }

        super.onCreate(savedInstanceState);

        binding = LoadingViews.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // OneSignal Initialization
        OneSignal.Builder builder = OneSignal.startInit(this);
        // With these defaults, notifications show as system notifications even while the app is in
        // front, and the user is unsubscribed when notifications are disabled.
        builder.displayOptionCarryOver = false;
        builder.displayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.unsubscribeWhenNotificationsAreDisabled = true;
        // Keep a display option set by an earlier builder
        if (OneSignal.initBuilder.displayOptionCarryOver)
            builder.displayOption = OneSignal.initBuilder.displayOption;

        // The new builder becomes the shared one here, so the init call below reads its handlers.
        OneSignal.initBuilder = builder;

        // The context is taken from the builder and the builder's own field is cleared before init
        // uses the local copy.
        Context appContext = builder.context;
        builder.context = null;
        try {
            // The project number and the app id both come from manifest meta-data. Any failure in
            // this block, including a missing meta-data bundle, is caught below and only printed,
            // so the screen goes on without notifications initialised.
            ApplicationInfo ai = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // A value longer than four characters loses its first four below, so a
            // fourteen-character entry passes ten characters to init; null or shorter values pass
            // unchanged.
            String googleProjectNumber = bundle.getString("onesignal_google_project_number");

            // Strip the four-character prefix
            if (googleProjectNumber != null && googleProjectNumber.length() > 4)
                googleProjectNumber = googleProjectNumber.substring(4);

            String oneSignalAppId = bundle.getString("onesignal_app_id");

            // The handlers are read from initBuilder, which was replaced by this builder just
            // above, so init gets whatever handlers this builder carries.
            OneSignal.init(appContext, googleProjectNumber, oneSignalAppId,
                    OneSignal.initBuilder.notificationOpenedHandler,
                    OneSignal.initBuilder.notificationReceivedHandler);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // The callback only logs the initialisation status; nothing on this screen waits for it.
        OnInitializationCompleteListener initAdMob = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("CAST_TV", "onInitializationComplete: " + initializationStatus.toString());
            }
        };

        MobileAdsImpl.getInstance().initialize(this, null, initAdMob);

        context = this;

        // Animations
        Animation animation = new AlphaAnimation(0f, 1f);
        // The whole root fades in over 600 ms at once, followed by the image at 800 ms and the
        // footer text at 1200 ms.
        animation.setDuration(600L);
        animation.setStartOffset(0L);
        binding.rootView.startAnimation(animation);

        AnimHelper.startDelayedAnimation(this, binding.imageView, R.anim.fade_in_cast, 800L);
        AnimHelper.startDelayedAnimation(this, binding.footerText, R.anim.fade_in_cast, 1200L);

        // The detail text fades in last, starting at 1400 ms, and MainAnimationListener, given
        // this activity, receives that animation's events.
        Animation fadeCast = AnimationUtils.loadAnimation(this, R.anim.fade_in_cast);
        fadeCast.setStartOffset(1400L);
        fadeCast.setAnimationListener(new MainAnimationListener(this));
        binding.detailText.startAnimation(fadeCast);
        // The title stays invisible, with its click handler already attached, until
        // revealStartButton shows it.
        binding.titleView.setVisibility(View.INVISIBLE);
        binding.titleView.setOnClickListener(this);
    }

    /**
     * First loading stage: sets progress to 30 percent and creates the ad manager that later
     * stages reuse through adLoader. It then starts loading native ads, whose results go to a
     * MainNativeCallback.
     */
    public static void loadAds(final MainActivity activity) {
        activity.binding.progressBar.setProgress(30);
        activity.binding.statusText.setText(R.string.progress_2);
        AdManager adManager = new AdManager(activity);
        activity.adLoader = adManager;
        MainNativeCallback nativeCallback = new MainNativeCallback(activity);

        // Build the native ad loader with its listeners and options, then request ads
        AdManager.nativeAds = new UnifiedNativeAd[2];
        // The static nativeAds array set above has two slots, matching the count of two passed to
        // loadAds at the end.
        Context adContext = adManager.context;
        String adUnitId = AdManager.nativeAdUnitId;
        Preconditions.checkNotNull(adContext, "context cannot be null");
        // The loader builder is made from the shared client factory, the manager's context and the
        // native ad unit id.
        ClientFactory factory = ClientRegistry.instance.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoaderBuilderImpl loaderBuilder = new AdLoaderBuilderCreator(factory, adContext, adUnitId,
                adapterCreator).create(adContext, false);
        // Success and failure go to separate listeners, and both hold the same manager and the
        // same callback.
        NativeLoadedListener loadedListener = new NativeLoadedListener(adManager, nativeCallback);
        // Each configuration step catches RemoteException on its own and only logs it, so a
        // failure in one step still lets the following steps run.
        try {
            loaderBuilder.addUnifiedNativeAdLoadedListener(
                    new UnifiedNativeAdLoadedListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to add google native ad listener", e);
        }
        NativeFailedListener failedListener = new NativeFailedListener(adManager, nativeCallback);
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(failedListener));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to set AdListener.", e);
        }
        NativeAdOptions nativeOptions = new NativeAdOptions.Builder().build();
        try {
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(nativeOptions));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to specify native ad options", e);
        }
        AdLoader loader;
        try {
            loader = new AdLoader(adContext, loaderBuilder.buildAdLoader());
        } catch (RemoteException e) {
            AdsLog.error("Failed to build AdLoader.", e);
            loader = null;
        }
        adManager.nativeAdLoader = loader;
        AdRequest request = new AdRequest.Builder().build();
        AdRequestData requestData = request.requestData;
        try {
            // Requests two native ads in a single call using a default request.
            loader.impl.loadAds(AdRequestParcel.from(loader.context, requestData), 2);
        } catch (RemoteException e) {
            AdsLog.error("Failed to load ads.", e);
        }
    }

    /**
     * Third stage: moves progress to 90 percent and loads an interstitial on the manager created
     * in loadAds, with a MainAdListener given this activity.
     */
    public static void advanceLoading(MainActivity activity) {
        activity.binding.progressBar.setProgress(90);
        activity.binding.statusText.setText(R.string.progress_3);
        activity.adLoader.loadInterstitial(new MainAdListener(activity));
    }

    /**
     * Final stage: fills the bar, hides the progress bar, status text and dots, and fades the
     * title in with no delay so it becomes the start button.
     */
    public static void revealStartButton(MainActivity activity) {
        activity.binding.progressBar.setProgress(100);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.statusText.setVisibility(View.GONE);
        activity.binding.dotsView.setVisibility(View.GONE);
        activity.binding.titleView.setVisibility(View.VISIBLE);
        AnimHelper.startDelayedAnimation(activity, activity.binding.titleView, R.anim.fade_up, 0L);
    }

    @Override
    public void onClick(View v) {

        // Taps that isRapidClick flags are dropped before any action is taken.
        if (AnimHelper.isRapidClick())
            return;

        // Only the title view acts; it shows the interstitial loaded in advanceLoading.
        if (v.getId() == binding.titleView.getId()) {
            adLoader.showInterstitial();
        }
    }
}
