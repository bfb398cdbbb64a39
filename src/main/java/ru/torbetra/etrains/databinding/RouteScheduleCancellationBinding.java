/*
 * Binds the route_schedule_cancellation layout: a LinearLayout root wrapping a CardView with
 * header and footer sub-layouts, five TextViews, a RelativeLayout, a ConstraintLayout and a
 * divider view. bind checks each required child by id in a fixed order. The header and footer
 * views are handed to their own binding classes, so those nested bindings are created before the
 * outer object. The first missing id aborts with a NullPointerException that names it.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class RouteScheduleCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the card_footer view rather than a raw View; callers reach the footer's
   * children through it.
   */
  @NonNull
  public final TrainCardFooterBinding cardFooter;

  @NonNull
  public final TrainCardHeaderBinding cardHeader;

  @NonNull
  public final CardView cvRootCard;

  /**
   * The same object as the private root; bind assigns it from the view passed in, not through a
   * lookup.
   */
  @NonNull
  public final LinearLayout llRootRouteScheduleTrain;

  @NonNull
  public final RelativeLayout rlFactualContainer;

  @NonNull
  public final ConstraintLayout rootRouteScheduleTrain;

  @NonNull
  public final TextView tvAdditionInfo;

  @NonNull
  public final TextView tvPlatformFrom;

  @NonNull
  public final TextView tvRouteScheduleTrainTimeDeparture;

  @NonNull
  public final TextView tvRouteScheduleTrainWarning;

  @NonNull
  public final TextView tvTrainType;

  @NonNull
  public final View vDivider;

  /**
   * Private: bind is the only caller, and it passes views and nested bindings that have already
   * been found.
   */
  private RouteScheduleCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull TrainCardFooterBinding cardFooter, @NonNull TrainCardHeaderBinding cardHeader,
      @NonNull CardView cvRootCard, @NonNull LinearLayout llRootRouteScheduleTrain,
      @NonNull RelativeLayout rlFactualContainer,
      @NonNull ConstraintLayout rootRouteScheduleTrain, @NonNull TextView tvAdditionInfo,
      @NonNull TextView tvPlatformFrom, @NonNull TextView tvRouteScheduleTrainTimeDeparture,
      @NonNull TextView tvRouteScheduleTrainWarning, @NonNull TextView tvTrainType,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.cardFooter = cardFooter;
    this.cardHeader = cardHeader;
    this.cvRootCard = cvRootCard;
    this.llRootRouteScheduleTrain = llRootRouteScheduleTrain;
    this.rlFactualContainer = rlFactualContainer;
    this.rootRouteScheduleTrain = rootRouteScheduleTrain;
    this.tvAdditionInfo = tvAdditionInfo;
    this.tvPlatformFrom = tvPlatformFrom;
    this.tvRouteScheduleTrainTimeDeparture = tvRouteScheduleTrainTimeDeparture;
    this.tvRouteScheduleTrainWarning = tvRouteScheduleTrainWarning;
    this.tvTrainType = tvTrainType;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteScheduleCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteScheduleCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater takes layout params from it without
    // attaching the view. The addView below is the only attach, and it runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.route_schedule_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteScheduleCancellationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The found view is passed to TrainCardFooterBinding.bind, so the field holds that binding
      // rather than the view. Any exception from that call ends this bind before any later lookup
      // runs.
      id = R.id.card_footer;
      View cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }
      TrainCardFooterBinding binding_cardFooter = TrainCardFooterBinding.bind(cardFooter);

      id = R.id.card_header;
      View cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }
      TrainCardHeaderBinding binding_cardHeader = TrainCardHeaderBinding.bind(cardHeader);

      id = R.id.cv_root_card;
      CardView cvRootCard = ViewBindings.findChildViewById(rootView, id);
      if (cvRootCard == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; a root of another type throws ClassCastException
      // instead of the missing-view exception.
      LinearLayout llRootRouteScheduleTrain = (LinearLayout) rootView;

      id = R.id.rl_factual_container;
      RelativeLayout rlFactualContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFactualContainer == null) {
        break missingId;
      }

      // The order matters only for the error message. When several ids are missing, the one
      // checked first is reported; for example, rl_factual_container is checked before
      // root_route_schedule_train.
      id = R.id.root_route_schedule_train;
      ConstraintLayout rootRouteScheduleTrain = ViewBindings.findChildViewById(rootView, id);
      if (rootRouteScheduleTrain == null) {
        break missingId;
      }

      id = R.id.tv_addition_info;
      TextView tvAdditionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionInfo == null) {
        break missingId;
      }

      id = R.id.tv_platform_from;
      TextView tvPlatformFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformFrom == null) {
        break missingId;
      }

      id = R.id.tv_route_schedule_train_time_departure;
      TextView tvRouteScheduleTrainTimeDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteScheduleTrainTimeDeparture == null) {
        break missingId;
      }

      id = R.id.tv_route_schedule_train_warning;
      TextView tvRouteScheduleTrainWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteScheduleTrainWarning == null) {
        break missingId;
      }

      id = R.id.tv_train_type;
      TextView tvTrainType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainType == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. rootView is cast again for the
      // private root, so it and llRootRouteScheduleTrain are one view.
      return new RouteScheduleCancellationBinding((LinearLayout) rootView, binding_cardFooter,
          binding_cardHeader, cvRootCard, llRootRouteScheduleTrain, rlFactualContainer,
          rootRouteScheduleTrain, tvAdditionInfo, tvPlatformFrom, tvRouteScheduleTrainTimeDeparture,
          tvRouteScheduleTrainWarning, tvTrainType, vDivider);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
