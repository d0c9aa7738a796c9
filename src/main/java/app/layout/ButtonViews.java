package app.layout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of a button layout. Unlike the other holders there is no ConstraintLayout root,
 * and container is the outermost view held.
 */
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
}
