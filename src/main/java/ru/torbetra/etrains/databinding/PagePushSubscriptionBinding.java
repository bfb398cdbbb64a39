/*
 * Ties the page_push_subscription view tree to typed fields. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up each required child by ID, wraps the
 * two included layouts in their own binding objects and hands everything to the private
 * constructor. The resulting object only holds these references, and getRoot returns the
 * LinearLayout they were found under. The constructor is reached only after every lookup succeeds,
 * so a returned instance has all fields non-null; otherwise bind throws.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

/**
 * Generated binding class for {@code layout/page_push_subscription}.
 * Holds references to the views declared in the top‑level layout.
 */
public final class PagePushSubscriptionBinding implements ViewBinding {
    /** Root view of the layout. */
    private final LinearLayout rootView;

    /** Binding of the no-internet error layout. */
    public final NoInternetLayoutBinding layoutError;

    /** Binding of the loading screen layout. */
    public final LoadingScreenBinding layoutLoading;

    /** Route schedule list. */
    public final RecyclerView rvRouteSchedule;

    /** Title/label shown on the push subscription screen. */
    public final TextView tvPushScreenLabel;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private PagePushSubscriptionBinding(
        @NonNull LinearLayout rootView,
        @NonNull NoInternetLayoutBinding layoutError,
        @NonNull LoadingScreenBinding layoutLoading,
        @NonNull RecyclerView rvRouteSchedule,
        @NonNull TextView tvPushScreenLabel
    ) {
        this.rootView = rootView;
        this.layoutError = layoutError;
        this.layoutLoading = layoutLoading;
        this.rvRouteSchedule = rvRouteSchedule;
        this.tvPushScreenLabel = tvPushScreenLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagePushSubscriptionBinding bind(@NonNull View rootView) {
        // Binds child views by ID; throws if a required one is missing.
        int id;
        // Lookups run in field-name order and stop at the first miss. For example, if both
        // layout_error and rv_route_schedule are absent, only layout_error is reported.
        id = R.id.layout_error;
        View layoutError = ViewBindings.findChildViewById(rootView, id);
        if (layoutError != null) {
            // The include's root is bound by its own binding class, so callers reach the error
            // layout's views through layoutError rather than through a bare View.
            NoInternetLayoutBinding binding_layoutError = NoInternetLayoutBinding.bind(layoutError);
            id = R.id.layout_loading;
            View layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading != null) {
                LoadingScreenBinding binding_layoutLoading = LoadingScreenBinding.bind(layoutLoading);
                id = R.id.rv_route_schedule;
                RecyclerView rvRouteSchedule = ViewBindings.findChildViewById(rootView, id);
                if (rvRouteSchedule != null) {
                    id = R.id.tv_push_screen_label;
                    TextView tvPushScreenLabel = ViewBindings.findChildViewById(rootView, id);
                    if (tvPushScreenLabel != null) {

                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // type fails here with a ClassCastException.
                        return new PagePushSubscriptionBinding(
                            (LinearLayout) rootView,
                            binding_layoutError,
                            binding_layoutLoading,
                            rvRouteSchedule,
                            tvPushScreenLabel
                        );
                    }
                }
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }

    @NonNull
    public static PagePushSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagePushSubscriptionBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // parent is passed only so the root's layout attributes get params suited to it.
        // attachToRoot is false, and attaching, when asked for, happens just below.
        View root = inflater.inflate(R.layout.page_push_subscription, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
