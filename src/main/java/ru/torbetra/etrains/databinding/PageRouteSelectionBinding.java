/*
 * Ties the page_route_selection view tree to typed fields: two station EditTexts each wrapped in a
 * TextInputLayout, a swap icon, a submit ProgressButton, a ViewSwitcher, two ComposeViews with a
 * FrameLayout, and an included history list exposed as a PageHistoryListBinding. inflate creates
 * the tree and gives its root to bind, which makes fourteen lookups in a fixed order and passes
 * the results to the private constructor. The object then only keeps those references, and getRoot
 * hands back the RelativeLayout they were found under. A missing view aborts binding instead of
 * leaving a field null.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;

/**
 * Generated binding class for {@code layout/page_route_selection}.
 * Holds references to the views declared in the top‑level layout.
 */
public final class PageRouteSelectionBinding implements ViewBinding {
    /** Root view of the layout. */
    private final RelativeLayout rootView;

    /** Arrow icon. */
    public final ImageView arrow;

    /** Submit button. */
    public final ProgressButton btnSubmit;

    /** Binding of the route history list container. */
    public final PageHistoryListBinding containerRouteHistoryList;

    /** Content switcher. */
    public final ViewSwitcher contentSwitcher;

    /**
     * Found under R.id.cvRouteSelectionBduiMiddle, whose camel-case resource name matches the
     * field name exactly, unlike the snake_case IDs most other fields use.
     */
    public final ComposeView cvRouteSelectionBduiMiddle;

    /**
     * Looked up right after cvRouteSelectionBduiMiddle, so if both are absent only the middle
     * one's ID appears in the error.
     */
    public final ComposeView cvRouteSelectionBduiTop;

    /** Text input for origin station. */
    public final EditText etStationFrom;

    /** Text input for destination station. */
    public final EditText etStationTo;

    /**
     * The layout must declare flBduiMiddleContainer on a FrameLayout or a subclass.
     * findChildViewById returns its result as whatever type the assignment expects, so a different
     * view type fails with a ClassCastException during bind.
     */
    public final FrameLayout flBduiMiddleContainer;

    /** Info message text. */
    public final TextView infoMessage;

    /** Swap icon. */
    public final ImageView ivSwap;

    /** Text input layout for the origin station. */
    public final TextInputLayout tilStationFrom;

    /** Text input layout for the destination station. */
    public final TextInputLayout tilStationTo;

    /** Divider view. */
    public final View vDivider;

    /**
     * Parameter order follows the field names alphabetically, which is also the order bind checks
     * them in.
     */
    private PageRouteSelectionBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView arrow,
        @NonNull ProgressButton btnSubmit,
        @NonNull PageHistoryListBinding containerRouteHistoryList,
        @NonNull ViewSwitcher contentSwitcher,
        @NonNull ComposeView cvRouteSelectionBduiMiddle,
        @NonNull ComposeView cvRouteSelectionBduiTop,
        @NonNull EditText etStationFrom,
        @NonNull EditText etStationTo,
        @NonNull FrameLayout flBduiMiddleContainer,
        @NonNull TextView infoMessage,
        @NonNull ImageView ivSwap,
        @NonNull TextInputLayout tilStationFrom,
        @NonNull TextInputLayout tilStationTo,
        @NonNull View vDivider
    ) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.btnSubmit = btnSubmit;
        this.containerRouteHistoryList = containerRouteHistoryList;
        this.contentSwitcher = contentSwitcher;
        this.cvRouteSelectionBduiMiddle = cvRouteSelectionBduiMiddle;
        this.cvRouteSelectionBduiTop = cvRouteSelectionBduiTop;
        this.etStationFrom = etStationFrom;
        this.etStationTo = etStationTo;
        this.flBduiMiddleContainer = flBduiMiddleContainer;
        this.infoMessage = infoMessage;
        this.ivSwap = ivSwap;
        this.tilStationFrom = tilStationFrom;
        this.tilStationTo = tilStationTo;
        this.vDivider = vDivider;
    }

    /**
     * Callers attach this root or set it as content; every public field points at a view inside
     * this tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Call with a view inflated from page_route_selection, or one whose tree has the same IDs and
     * types; bind does not inflate anything itself.
     */
    @NonNull
    public static PageRouteSelectionBinding bind(@NonNull View rootView) {
        // Binds child views by ID; throws if a required one is missing.
        int id;
        // Each lookup searches only the views under rootView. The arrow, content_switcher and
        // info_message IDs also appear in the station page binding, and that causes no clash
        // because each bind searches only its own tree.
        id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow != null) {
            id = R.id.btn_submit;
            ProgressButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit != null) {
                id = R.id.container_route_history_list;
                // The include is found by its own ID, then PageHistoryListBinding.bind wires up
                // the history list's views inside it before the remaining lookups continue.
                View containerRouteHistoryList = ViewBindings.findChildViewById(rootView, id);
                if (containerRouteHistoryList != null) {
                    PageHistoryListBinding binding_containerRouteHistoryList = PageHistoryListBinding.bind(containerRouteHistoryList);
                    id = R.id.content_switcher;
                    ViewSwitcher contentSwitcher = ViewBindings.findChildViewById(rootView, id);
                    if (contentSwitcher != null) {
                        // The two ComposeViews and flBduiMiddleContainer are required just like
                        // the plain views, so a layout without them makes bind throw.
                        id = R.id.cvRouteSelectionBduiMiddle;
                        ComposeView cvRouteSelectionBduiMiddle = ViewBindings.findChildViewById(rootView, id);
                        if (cvRouteSelectionBduiMiddle != null) {
                            id = R.id.cvRouteSelectionBduiTop;
                            ComposeView cvRouteSelectionBduiTop = ViewBindings.findChildViewById(rootView, id);
                            if (cvRouteSelectionBduiTop != null) {
                                // The text fields are fetched separately from their
                                // TextInputLayout wrappers, so callers get direct EditText
                                // references without going through getEditText.
                                id = R.id.et_station_from;
                                EditText etStationFrom = ViewBindings.findChildViewById(rootView, id);
                                if (etStationFrom != null) {
                                    id = R.id.et_station_to;
                                    EditText etStationTo = ViewBindings.findChildViewById(rootView, id);
                                    if (etStationTo != null) {
                                        id = R.id.flBduiMiddleContainer;
                                        FrameLayout flBduiMiddleContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (flBduiMiddleContainer != null) {
                                            id = R.id.info_message;
                                            TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
                                            if (infoMessage != null) {
                                                id = R.id.iv_swap;
                                                ImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
                                                if (ivSwap != null) {
                                                    id = R.id.til_station_from;
                                                    TextInputLayout tilStationFrom = ViewBindings.findChildViewById(rootView, id);
                                                    if (tilStationFrom != null) {
                                                        id = R.id.til_station_to;
                                                        TextInputLayout tilStationTo = ViewBindings.findChildViewById(rootView, id);
                                                        if (tilStationTo != null) {
                                                            // vDivider is typed as a plain View, so any view
                                                            // class may carry v_divider.
                                                            id = R.id.v_divider;
                                                            View vDivider = ViewBindings.findChildViewById(rootView, id);
                                                            if (vDivider != null) {

                                                                // Reached only when all fourteen lookups succeeded;
                                                                // the cast requires the layout's root to be a
                                                                // RelativeLayout.
                                                                return new PageRouteSelectionBinding(
                                                                    (RelativeLayout) rootView,
                                                                    arrow,
                                                                    btnSubmit,
                                                                    binding_containerRouteHistoryList,
                                                                    contentSwitcher,
                                                                    cvRouteSelectionBduiMiddle,
                                                                    cvRouteSelectionBduiTop,
                                                                    etStationFrom,
                                                                    etStationTo,
                                                                    flBduiMiddleContainer,
                                                                    infoMessage,
                                                                    ivSwap,
                                                                    tilStationFrom,
                                                                    tilStationTo,
                                                                    vDivider
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form, e.g.
        // "ru.torbetra.etrains:id/v_divider" when vDivider is the one missing.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }

    @NonNull
    public static PageRouteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root's layout_ attributes have no container to produce
        // params for, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageRouteSelectionBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind needs. Attaching is done separately below.
        View root = inflater.inflate(R.layout.page_route_selection, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so they share bind's checks and its exception.
        return bind(root);
    }
}
