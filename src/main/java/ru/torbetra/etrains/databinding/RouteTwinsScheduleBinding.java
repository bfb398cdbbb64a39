/*
 * Binds the views of a two-option route screen, showing a direct-route button and a transfer-route
 * button with their texts inside a card. Either inflate the layout with `inflate` or pass an
 * existing tree to `bind`. `bind` checks the ids one by one in order and reports the first one
 * that is missing. Every field is non-null once an instance exists.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;

public final class RouteTwinsScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton btnTwinsDirectRoute;

  @NonNull
  public final MaterialButton btnTwinsTransferRoute;

  @NonNull
  public final CardView cvTwinsRoute;

  @NonNull
  public final ConstraintLayout rlTwinsRoute;

  @NonNull
  public final ScrollView svNoScheduleRoot;

  @NonNull
  public final TextView tvTwinsDirectRoute;

  @NonNull
  public final TextView tvTwinsMainText;

  @NonNull
  public final TextView tvTwinsRouteHeader;

  @NonNull
  public final TextView tvTwinsTransferRoute;

  /**
   * Private, so instances come only from `bind` after all nine lookups have succeeded.
   */
  private RouteTwinsScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton btnTwinsDirectRoute, @NonNull MaterialButton btnTwinsTransferRoute,
      @NonNull CardView cvTwinsRoute, @NonNull ConstraintLayout rlTwinsRoute,
      @NonNull ScrollView svNoScheduleRoot, @NonNull TextView tvTwinsDirectRoute,
      @NonNull TextView tvTwinsMainText, @NonNull TextView tvTwinsRouteHeader,
      @NonNull TextView tvTwinsTransferRoute) {
    this.rootView = rootView;
    this.btnTwinsDirectRoute = btnTwinsDirectRoute;
    this.btnTwinsTransferRoute = btnTwinsTransferRoute;
    this.cvTwinsRoute = cvTwinsRoute;
    this.rlTwinsRoute = rlTwinsRoute;
    this.svNoScheduleRoot = svNoScheduleRoot;
    this.tvTwinsDirectRoute = tvTwinsDirectRoute;
    this.tvTwinsMainText = tvTwinsMainText;
    this.tvTwinsRouteHeader = tvTwinsRouteHeader;
    this.tvTwinsTransferRoute = tvTwinsTransferRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteTwinsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteTwinsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here even when requested, so the parent only shapes the
    // `LayoutParams` and the returned value is always this layout's root.
    View root = inflater.inflate(R.layout.route_twins_schedule, parent, false);
    // `parent` must be non-null when this is true, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteTwinsScheduleBinding bind(@NonNull View rootView) {
    int id;
    // A `break` from any failed lookup skips the return and falls through to the exception, while
    // `id` still holds the missing view's id.
    missingId: {
      id = R.id.btn_twins_direct_route;
      // The lookup skips `rootView` itself and searches only below it; a view of another class
      // under this id fails the cast with `ClassCastException`, not with the missing-view error.
      ProgressButton btnTwinsDirectRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnTwinsDirectRoute == null) {
        break missingId;
      }

      id = R.id.btn_twins_transfer_route;
      MaterialButton btnTwinsTransferRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnTwinsTransferRoute == null) {
        break missingId;
      }

      id = R.id.cv_twins_route;
      CardView cvTwinsRoute = ViewBindings.findChildViewById(rootView, id);
      if (cvTwinsRoute == null) {
        break missingId;
      }

      id = R.id.rl_twins_route;
      ConstraintLayout rlTwinsRoute = ViewBindings.findChildViewById(rootView, id);
      if (rlTwinsRoute == null) {
        break missingId;
      }

      id = R.id.sv_no_schedule_root;
      ScrollView svNoScheduleRoot = ViewBindings.findChildViewById(rootView, id);
      if (svNoScheduleRoot == null) {
        break missingId;
      }

      id = R.id.tv_twins_direct_route;
      TextView tvTwinsDirectRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvTwinsDirectRoute == null) {
        break missingId;
      }

      id = R.id.tv_twins_main_text;
      TextView tvTwinsMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvTwinsMainText == null) {
        break missingId;
      }

      id = R.id.tv_twins_route_header;
      TextView tvTwinsRouteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTwinsRouteHeader == null) {
        break missingId;
      }

      id = R.id.tv_twins_transfer_route;
      TextView tvTwinsTransferRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvTwinsTransferRoute == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a `LinearLayout` throws
      // `ClassCastException` even after every child was found.
      return new RouteTwinsScheduleBinding((LinearLayout) rootView, btnTwinsDirectRoute,
          btnTwinsTransferRoute, cvTwinsRoute, rlTwinsRoute, svNoScheduleRoot, tvTwinsDirectRoute,
          tvTwinsMainText, tvTwinsRouteHeader, tvTwinsTransferRoute);
    }
    // For example, if only `tv_twins_main_text` is absent, every earlier lookup succeeds, `id`
    // still holds that id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
