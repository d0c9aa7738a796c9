/*
 * Immutable holder for the views of a native ad screen, set once through the constructor. It has
 * no inflate method or root getter, so the caller must look up each view and pass it in the
 * constructor's order.
 */
package app.layout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class NativeAdViews {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView headlineView, bodyView;

    /**
     * Only stores the arguments; nothing checks at runtime that the views are non-null or belong
     * to the same layout.
     */
    public NativeAdViews(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
                          @NonNull MaterialButton actionButton, @NonNull ImageView iconView,
                          @NonNull RecyclerView recyclerView, @NonNull TextView headlineView,
                          @NonNull TextView bodyView) {
        this.rootView = rootView;
        this.container = container;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.headlineView = headlineView;
        this.bodyView = bodyView;
    }
}
