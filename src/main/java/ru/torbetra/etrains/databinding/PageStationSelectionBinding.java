/*
 * Ties the page_station_selection view tree to typed fields for a single station entry: a station
 * EditText inside a TextInputLayout, a submit ProgressButton, an arrow icon, a ViewSwitcher, an
 * info message and an included history list bound as PageHistoryListBinding. inflate creates the
 * tree and hands its root to bind, which checks seven IDs in field order and passes the views to
 * the private constructor. The page mirrors the route selection binding, with one station field
 * instead of two and without its Compose and swap views.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;

/**
 * Generated binding class for {@code layout/page_station_selection}.
 * Holds references to the views declared in the top‑level layout.
 */
public final class PageStationSelectionBinding implements ViewBinding {
    /** Root view of the layout. */
    private final RelativeLayout rootView;

    /** Arrow icon. */
    public final ImageView arrow;

    /** Station text field. */
    public final EditText btnStation;

    /** Submit button. */
    public final ProgressButton btnSubmit;

    /** Binding of the station history list container. */
    public final PageHistoryListBinding containerStationHistoryList;

    /** Content switcher. */
    public final ViewSwitcher contentSwitcher;

    /** Info message text. */
    public final TextView infoMessage;

    /** Text input layout wrapping the station field. */
    public final TextInputLayout tilStation;

    /**
     * Only bind calls this, after confirming that each of the seven views is non-null.
     */
    private PageStationSelectionBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView arrow,
        @NonNull EditText btnStation,
        @NonNull ProgressButton btnSubmit,
        @NonNull PageHistoryListBinding containerStationHistoryList,
        @NonNull ViewSwitcher contentSwitcher,
        @NonNull TextView infoMessage,
        @NonNull TextInputLayout tilStation
    ) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.btnStation = btnStation;
        this.btnSubmit = btnSubmit;
        this.containerStationHistoryList = containerStationHistoryList;
        this.contentSwitcher = contentSwitcher;
        this.infoMessage = infoMessage;
        this.tilStation = tilStation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The arrow, content_switcher and info_message IDs match those in the route page, but lookups
     * are scoped to this rootView, so the two layouts do not interfere.
     */
    @NonNull
    public static PageStationSelectionBinding bind(@NonNull View rootView) {
        // Binds child views by ID; throws if a required one is missing.
        int id;
        id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow != null) {
            // btnStation is declared as an EditText, so the view with btn_station must be an
            // EditText or a subclass, or bind throws ClassCastException at this assignment.
            id = R.id.btn_station;
            EditText btnStation = ViewBindings.findChildViewById(rootView, id);
            if (btnStation != null) {
                id = R.id.btn_submit;
                ProgressButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
                if (btnSubmit != null) {
                    id = R.id.container_station_history_list;
                    View containerStationHistoryList = ViewBindings.findChildViewById(rootView, id);
                    if (containerStationHistoryList != null) {
                        // History list views are bound through PageHistoryListBinding, the same
                        // binding class the route page uses for its history container.
                        PageHistoryListBinding binding_containerStationHistoryList = PageHistoryListBinding.bind(containerStationHistoryList);
                        id = R.id.content_switcher;
                        ViewSwitcher contentSwitcher = ViewBindings.findChildViewById(rootView, id);
                        if (contentSwitcher != null) {
                            id = R.id.info_message;
                            TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
                            if (infoMessage != null) {
                                id = R.id.til_station;
                                TextInputLayout tilStation = ViewBindings.findChildViewById(rootView, id);
                                if (tilStation != null) {

                                    // The cast demands a RelativeLayout root; a different root
                                    // fails here after all lookups pass.
                                    return new PageStationSelectionBinding(
                                        (RelativeLayout) rootView,
                                        arrow,
                                        btnStation,
                                        btnSubmit,
                                        binding_containerStationHistoryList,
                                        contentSwitcher,
                                        infoMessage,
                                        tilStation
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the last ID tried, e.g. "ru.torbetra.etrains:id/til_station" if only
        // tilStation is absent.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }

    @NonNull
    public static PageStationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent and no container-derived layout params until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageStationSelectionBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // attachToRoot is false, so inflate returns the RelativeLayout itself for bind; parent
        // only informs the root's layout params.
        View root = inflater.inflate(R.layout.page_station_selection, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads funnel into bind, so either way a missing view surfaces as a
        // NullPointerException naming its ID.
        return bind(root);
    }
}
