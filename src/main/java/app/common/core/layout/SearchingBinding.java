/*
 * Maps the views of the activity_searching layout onto typed final fields, so the searching screen
 * can reach them without repeated lookups. inflate builds the view tree without a parent and hands
 * its root to the constructor, which resolves every ID in one pass. getRoot then returns that tree
 * for the caller to set as content. All lookups happen in the constructor, so every field is set
 * before the object is used, and a layout that lacks any of the IDs fails at construction rather
 * than later.
 */
package app.common.core.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.button.MaterialButton;

import cc.tv.homesecuritycameras.R;

/**
 * Holds the views of the searching layout, each field named after its view's ID.
 */
public final class SearchingBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textTitle, textViewWifi, searchText;

    @NonNull
    public final MaterialButton buttonSearch, buttonHelp, buttonWifi;

    @NonNull
    public final LinearLayout wifiOff, wifiOn, progressContainer, banner;

    @NonNull
    public final Button imageButtonClose;

    @NonNull
    public final ImageView imageRouter;

    @NonNull
    public final ProgressBar progressWifi;

    @NonNull
    public final CardView cardViewAd;

    @NonNull
    public final UnifiedNativeAdView adView;

    @NonNull
    public final View divider;

    /**
     * Finds every view in the inflated layout; a view missing from it throws.
     */
    public SearchingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // requireViewById throws IllegalArgumentException when the ID is not found under rootView,
        // so a field whose ID was renamed or removed in the XML shows up here at once.
        textTitle = ViewCompat.requireViewById(rootView, R.id.textTitle);
        textViewWifi = ViewCompat.requireViewById(rootView, R.id.textViewWifi);
        searchText = ViewCompat.requireViewById(rootView, R.id.searchText);
        buttonSearch = ViewCompat.requireViewById(rootView, R.id.buttonSearch);
        buttonHelp = ViewCompat.requireViewById(rootView, R.id.buttonHelp);
        buttonWifi = ViewCompat.requireViewById(rootView, R.id.buttonWifi);
        wifiOff = ViewCompat.requireViewById(rootView, R.id.wifiOff);
        wifiOn = ViewCompat.requireViewById(rootView, R.id.wifiOn);
        progressContainer = ViewCompat.requireViewById(rootView, R.id.progressContainer);
        banner = ViewCompat.requireViewById(rootView, R.id.banner);
        imageButtonClose = ViewCompat.requireViewById(rootView, R.id.imageButtonClose);
        imageRouter = ViewCompat.requireViewById(rootView, R.id.imageRouter);
        progressWifi = ViewCompat.requireViewById(rootView, R.id.progressWifi);
        cardViewAd = ViewCompat.requireViewById(rootView, R.id.cardViewAd);
        // The only field whose name differs from its ID: the XML uses ad_view.
        adView = ViewCompat.requireViewById(rootView, R.id.ad_view);
        divider = ViewCompat.requireViewById(rootView, R.id.divider);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root. The
        // cast therefore needs that root element to be a LinearLayout, or it throws
        // ClassCastException. The root's layout params are not resolved here; the parent that
        // adopts it resolves them.
        return new SearchingBinding((LinearLayout) inflater.inflate(R.layout.activity_searching, null, false));
    }
}
