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

import d.c.b.a.a.d_2;
import d.c.b.a.a.r.j;
import d.c.b.a.d.o.t;
import d.c.b.a.g.a.ah2;
import d.c.b.a.g.a.b2;
import d.c.b.a.g.a.eh2;
import d.c.b.a.g.a.fg2;
import d.c.b.a.g.a.jg2;
import d.c.b.a.g.a.kj2;
import d.c.b.a.g.a.mh2;
import d.c.b.a.g.a.nj2;
import d.c.b.a.g.a.ra;
import d.c.b.a.g.a.tg2;
import d.c.b.a.g.a.v4;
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
        if (Build.VERSION.SDK_INT >= 21) {
            // Window features must be requested before super.onCreate and setContentView add
            // content, or the request throws.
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
        builder.displayOptionCarryOver = false;
        builder.displayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.unsubscribeWhenNotificationsAreDisabled = true;
        // Keep a display option set by an earlier builder
        if (OneSignal.initBuilder.displayOptionCarryOver)
            builder.displayOption = OneSignal.initBuilder.displayOption;

        // The new builder becomes the shared one here, so the init call below reads its handlers.
        OneSignal.initBuilder = builder;

        Context appContext = builder.context;
        // The context is moved into a local, so the shared builder no longer holds it.
        builder.context = null;
        // Any failure, including an absent metadata bundle, is only printed, and the screen
        // continues without this initialization.
        try {
            ApplicationInfo ai = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String googleProjectNumber = bundle.getString("onesignal_google_project_number");

            // Strip the four-character prefix
            if (googleProjectNumber != null && googleProjectNumber.length() > 4)
                googleProjectNumber = googleProjectNumber.substring(4);

            String oneSignalAppId = bundle.getString("onesignal_app_id");

            OneSignal.init(appContext, googleProjectNumber, oneSignalAppId,
                    OneSignal.initBuilder.notificationOpenedHandler,
                    OneSignal.initBuilder.notificationReceivedHandler);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        d.c.b.a.a.u.c_2 initAdMob = new d.c.b.a.a.u.c_2() {
            @Override
            public void a(d.c.b.a.a.u.b_2 initializationStatus) {
                Log.d("CAST_TV", "onInitializationComplete: " + initializationStatus.toString());
            }
        };

        // The completion callback only logs the status.
        nj2.b().a(this, null, initAdMob);

        context = this;

        // Animations
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(600L);
        animation.setStartOffset(0L);
        binding.rootView.startAnimation(animation);

        AnimHelper.startDelayedAnimation(this, binding.imageView, R.anim.fade_in_cast, 800L);
        AnimHelper.startDelayedAnimation(this, binding.footerText, R.anim.fade_in_cast, 1200L);

        // Last of the staggered offsets (0, 800, 1200, 1400 ms); its end is handled by
        // MainAnimationListener.
        Animation fadeCast = AnimationUtils.loadAnimation(this, R.anim.fade_in_cast);
        fadeCast.setStartOffset(1400L);
        fadeCast.setAnimationListener(new MainAnimationListener(this));
        binding.detailText.startAnimation(fadeCast);
        // The title stays hidden until revealStartButton shows it at the end of loading.
        binding.titleView.setVisibility(View.INVISIBLE);
        binding.titleView.setOnClickListener(this);
    }

    /**
     * Loading moves the progress bar in steps: 30 here, 90 in advanceLoading and 100 in
     * revealStartButton.
     */
    public static void loadAds(final MainActivity activity) {
        activity.binding.progressBar.setProgress(30);
        activity.binding.statusText.setText(R.string.progress_2);
        AdManager adManager = new AdManager(activity);
        activity.adLoader = adManager;
        MainNativeCallback nativeCallback = new MainNativeCallback(activity);

        // Build the native ad loader with its listeners and options, then request ads
        AdManager.nativeAds = new j[2];
        Context adContext = adManager.context;
        String adUnitId = AdManager.nativeAdUnitId;
        t.a((Object) adContext, (Object) "context cannot be null");
        tg2 factory = eh2.j.b;
        ra adapterCreator = new ra();
        mh2 loaderBuilder = (mh2) new ah2(factory, adContext, adUnitId, adapterCreator).a(adContext, false);
        NativeLoadedListener loadedListener = new NativeLoadedListener(adManager, nativeCallback);
        // Each registration failure is logged and skipped, so the load still runs with whatever
        // did register.
        try {
            loaderBuilder.a(new v4(loadedListener));
        } catch (RemoteException e) {
            t.d("Failed to add google native ad listener", e);
        }
        NativeFailedListener failedListener = new NativeFailedListener(adManager, nativeCallback);
        try {
            loaderBuilder.a(new fg2(failedListener));
        } catch (RemoteException e) {
            t.d("Failed to set AdListener.", e);
        }
        d.c.b.a.a.r.c_2 nativeOptions = new d.c.b.a.a.r.c_2.a_2().a();
        try {
            loaderBuilder.a(new b2(nativeOptions));
        } catch (RemoteException e) {
            t.d("Failed to specify native ad options", e);
        }
        d.c.b.a.a.c_2 loader;
        try {
            loader = new d.c.b.a.a.c_2(adContext, loaderBuilder.e1());
        } catch (RemoteException e) {
            t.c("Failed to build AdLoader.", e);
            loader = null;
        }
        adManager.nativeAdLoader = loader;
        d_2 request = new d_2.a_2().a();
        kj2 requestData = request.a;
        try {
            loader.b.a(jg2.a(loader.a, requestData), 2);
        } catch (RemoteException e) {
            t.c("Failed to load ads.", e);
        }
    }

    /**
     * Relies on loadAds having set adLoader first.
     */
    public static void advanceLoading(MainActivity activity) {
        activity.binding.progressBar.setProgress(90);
        activity.binding.statusText.setText(R.string.progress_3);
        activity.adLoader.loadInterstitial(new MainAdListener(activity));
    }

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

        // Clicks that follow too closely are dropped, so the interstitial is not requested twice.
        if (AnimHelper.isRapidClick())
            return;

        if (v.getId() == binding.titleView.getId()) {
            // adLoader is set in loadAds, which runs before revealStartButton makes this view
            // visible.
            adLoader.showInterstitial();
        }
    }
}
