/*
 * Holds typed references to the views of the search failed screen, and each field is set once in
 * the constructor. inflate builds the layout without a parent and looks each child up by id with
 * requireViewById. requireViewById throws IllegalArgumentException for an absent id, so a returned
 * instance never has a null view.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;

import cc.tv.homesecuritycameras.R;

public final class ButtonViews {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialButton primaryButton, secondaryButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText, subtitleText;

    public ButtonViews(@NonNull LinearLayout container, @NonNull MaterialButton primaryButton,
                        @NonNull MaterialButton secondaryButton, @NonNull ImageView imageView,
                        @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The container is the inflated root itself, so this is the view to hand to setContentView.
     */
    @NonNull
    public LinearLayout getRoot() {
        return container;
    }

    /**
     * Inflates the search failed layout; a view missing from it throws.
     */
    @NonNull
    public static ButtonViews inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and no attachment, so the caller must place getRoot() in a
        // window itself.
        View root = inflater.inflate(R.layout.activity_search_failed, null, false);
        // The layout's root element must be a LinearLayout or this cast throws; each
        // requireViewById result is cast to the matching constructor parameter type.
        return new ButtonViews((LinearLayout) root,
                ViewCompat.requireViewById(root, R.id.btnTryAgain),
                ViewCompat.requireViewById(root, R.id.buttonHelp),
                ViewCompat.requireViewById(root, R.id.imageFailed),
                ViewCompat.requireViewById(root, R.id.textViewSearch),
                ViewCompat.requireViewById(root, R.id.textViewWifi));
    }
}
