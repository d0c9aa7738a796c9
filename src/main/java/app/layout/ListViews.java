/*
 * Immutable holder for a list screen's views, set once through the constructor. Unlike ButtonViews
 * it has no inflate method or getRoot, so whoever creates it must find each view first.
 */
package app.layout;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ListViews {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView, subtitleView;

    public ListViews(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
                      @NonNull MaterialButton actionButton, @NonNull RecyclerView recyclerView,
                      @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.container = container;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
