package app.layout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cc.tv.homesecuritycameras.material.ViewLoadingDotsGrow;

/**
 * Holds the views of the loading layout. Every field is final and non-null, so all eleven views
 * must be found first.
 */
public final class LoadingViews {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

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
     * Parameter order differs from field order: container comes right after imageView. Callers
     * must follow the parameter order.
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
}
