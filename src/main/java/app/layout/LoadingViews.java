/*
 * Holds typed references to the views of the loading screen inflated from activity_main, each set
 * once in the constructor. inflate creates the layout without a parent and resolves every child by
 * id with requireViewById. A missing id throws, and a view of the wrong type fails the cast to its
 * parameter, so a returned instance has every field filled with the expected type.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;

import cc.tv.homesecuritycameras.R;
import cc.tv.homesecuritycameras.material.ViewLoadingDotsGrow;

public final class LoadingViews {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    /**
     * The two guidelines are kept although nothing in this class reads them.
     */
    @NonNull
    public final Guideline startGuideline, endGuideline;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ViewLoadingDotsGrow dotsView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText, detailText, footerText;

    @NonNull
    public final LinearLayout container;

    /**
     * The argument order differs from the field order: container is the sixth argument, between
     * imageView and dotsView. Callers must follow this signature.
     */
    public LoadingViews(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
                         @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
                         @NonNull ImageView imageView, @NonNull LinearLayout container,
                         @NonNull ViewLoadingDotsGrow dotsView, @NonNull ProgressBar progressBar,
                         @NonNull TextView statusText, @NonNull TextView detailText,
                         @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.container = container;
        this.dotsView = dotsView;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // The inflated root, meant for setContentView.
        return rootView;
    }

    /**
     * Inflates the loading layout; a view missing from it throws.
     */
    @NonNull
    public static LoadingViews inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so the root's own layout params are not applied until it is
        // attached.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // Each id below lines up with the constructor parameter in the same position, for example
        // layoutProgress with container.
        return new LoadingViews((ConstraintLayout) root,
                ViewCompat.requireViewById(root, R.id.textTitle),
                ViewCompat.requireViewById(root, R.id.guidelineStart),
                ViewCompat.requireViewById(root, R.id.guidelineEnd),
                ViewCompat.requireViewById(root, R.id.imageLogo),
                ViewCompat.requireViewById(root, R.id.layoutProgress),
                ViewCompat.requireViewById(root, R.id.loadingDots),
                ViewCompat.requireViewById(root, R.id.progressBar),
                ViewCompat.requireViewById(root, R.id.textStatus),
                ViewCompat.requireViewById(root, R.id.textDetail),
                ViewCompat.requireViewById(root, R.id.textFooter));
    }
}
