/*
 * Binds the views of one train card in a route schedule list so callers can reach them through
 * typed, non-null fields instead of repeated lookups. The layout is inflated in `inflate`, or an
 * existing view tree is handed to `bind`. `bind` looks up each required view by id in a fixed
 * order and creates the binding only when every view is found. The header and footer views are
 * wrapped in their own nested bindings. A missing view stops the whole bind with an exception
 * instead of producing a partly filled object.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;

public final class RouteScheduleTrainBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`; it is the same object as
   * `llRootRouteScheduleTrain`, because `bind` fills both from the one root cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton btnBuy;

  @NonNull
  public final FrameLayout btnPlatform;

  /**
   * Holds a nested binding over the footer view, not a view, so the footer's widgets are reached
   * through this object's own fields.
   */
  @NonNull
  public final TrainCardFooterBinding cardFooter;

  @NonNull
  public final TrainCardHeaderBinding cardHeader;

  @NonNull
  public final CardView cvRootCard;

  @NonNull
  public final Barrier hbPlatformsTexts;

  @NonNull
  public final Barrier hbRouteTexts;

  @NonNull
  public final LinearLayout llFactualContainer;

  /**
   * Not found by a child search: `bind` casts the root itself into this field, so it always equals
   * `getRoot()`.
   */
  @NonNull
  public final LinearLayout llRootRouteScheduleTrain;

  @NonNull
  public final MaterialButton mbTwoPriceInfo;

  @NonNull
  public final AppCompatButton mbWizardBuy;

  @NonNull
  public final MaterialButton pbPlatform;

  @NonNull
  public final RelativeLayout rlFactualContainer;

  /**
   * A child `ConstraintLayout` found by id below the root; it is a different view from
   * `llRootRouteScheduleTrain` despite the similar name.
   */
  @NonNull
  public final ConstraintLayout rootRouteScheduleTrain;

  @NonNull
  public final TextView tvAdditionInfo;

  @NonNull
  public final TextView tvFactualTitle;

  @NonNull
  public final TextView tvPlatformFrom;

  @NonNull
  public final TextView tvPlatformTo;

  @NonNull
  public final TextView tvRouteScheduleTrainTimeArrival;

  @NonNull
  public final TextView tvRouteScheduleTrainTimeDeparture;

  @NonNull
  public final TextView tvRouteScheduleTrainTravelTime;

  @NonNull
  public final TextView tvRouteScheduleTrainWarning;

  @NonNull
  public final TextView tvTrainStations;

  @NonNull
  public final TextView tvTrainType;

  @NonNull
  public final TextView tvTroikaPrice;

  @NonNull
  public final View vDivider;

  @NonNull
  public final Barrier vbPriceButtons;

  @NonNull
  public final Guideline vertGuideline50;

  @NonNull
  public final View viewTimeLineLeft;

  @NonNull
  public final View viewTimeLineRight;

  /**
   * Private, so the only way to get an instance is `bind`, which calls this only after every
   * lookup has returned non-null; every public field is therefore set once and never null.
   */
  private RouteScheduleTrainBinding(@NonNull LinearLayout rootView, @NonNull ProgressButton btnBuy,
      @NonNull FrameLayout btnPlatform, @NonNull TrainCardFooterBinding cardFooter,
      @NonNull TrainCardHeaderBinding cardHeader, @NonNull CardView cvRootCard,
      @NonNull Barrier hbPlatformsTexts, @NonNull Barrier hbRouteTexts,
      @NonNull LinearLayout llFactualContainer, @NonNull LinearLayout llRootRouteScheduleTrain,
      @NonNull MaterialButton mbTwoPriceInfo, @NonNull AppCompatButton mbWizardBuy,
      @NonNull MaterialButton pbPlatform, @NonNull RelativeLayout rlFactualContainer,
      @NonNull ConstraintLayout rootRouteScheduleTrain, @NonNull TextView tvAdditionInfo,
      @NonNull TextView tvFactualTitle, @NonNull TextView tvPlatformFrom,
      @NonNull TextView tvPlatformTo, @NonNull TextView tvRouteScheduleTrainTimeArrival,
      @NonNull TextView tvRouteScheduleTrainTimeDeparture,
      @NonNull TextView tvRouteScheduleTrainTravelTime, @NonNull TextView tvRouteScheduleTrainWarning,
      @NonNull TextView tvTrainStations, @NonNull TextView tvTrainType,
      @NonNull TextView tvTroikaPrice, @NonNull View vDivider, @NonNull Barrier vbPriceButtons,
      @NonNull Guideline vertGuideline50, @NonNull View viewTimeLineLeft,
      @NonNull View viewTimeLineRight) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnPlatform = btnPlatform;
    this.cardFooter = cardFooter;
    this.cardHeader = cardHeader;
    this.cvRootCard = cvRootCard;
    this.hbPlatformsTexts = hbPlatformsTexts;
    this.hbRouteTexts = hbRouteTexts;
    this.llFactualContainer = llFactualContainer;
    this.llRootRouteScheduleTrain = llRootRouteScheduleTrain;
    this.mbTwoPriceInfo = mbTwoPriceInfo;
    this.mbWizardBuy = mbWizardBuy;
    this.pbPlatform = pbPlatform;
    this.rlFactualContainer = rlFactualContainer;
    this.rootRouteScheduleTrain = rootRouteScheduleTrain;
    this.tvAdditionInfo = tvAdditionInfo;
    this.tvFactualTitle = tvFactualTitle;
    this.tvPlatformFrom = tvPlatformFrom;
    this.tvPlatformTo = tvPlatformTo;
    this.tvRouteScheduleTrainTimeArrival = tvRouteScheduleTrainTimeArrival;
    this.tvRouteScheduleTrainTimeDeparture = tvRouteScheduleTrainTimeDeparture;
    this.tvRouteScheduleTrainTravelTime = tvRouteScheduleTrainTravelTime;
    this.tvRouteScheduleTrainWarning = tvRouteScheduleTrainWarning;
    this.tvTrainStations = tvTrainStations;
    this.tvTrainType = tvTrainType;
    this.tvTroikaPrice = tvTroikaPrice;
    this.vDivider = vDivider;
    this.vbPriceButtons = vbPriceButtons;
    this.vertGuideline50 = vertGuideline50;
    this.viewTimeLineLeft = viewTimeLineLeft;
    this.viewTimeLineRight = viewTimeLineRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteScheduleTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteScheduleTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed so the inflater can build `LayoutParams` of the parent's type, but
    // attachment is always turned off here so the returned view is the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.route_schedule_train, parent, false);
    // If this is true, `parent` must be non-null; with a null parent, `addView` throws a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteScheduleTrainBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a `break` it still names the view
    // that was missing when the message is built below.
    int id;
    // Any `break` jumps past the `return` straight to the exception below; only a run where all
    // lookups succeed reaches the constructor.
    missingId: {
      id = R.id.btn_buy;
      // `findChildViewById` searches the views below `rootView` but skips `rootView` itself. The
      // result is cast to the declared type on assignment, so a view with the right id but a
      // different class throws `ClassCastException` rather than reaching the null check.
      ProgressButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_platform;
      FrameLayout btnPlatform = ViewBindings.findChildViewById(rootView, id);
      if (btnPlatform == null) {
        break missingId;
      }

      id = R.id.card_footer;
      View cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }
      // The footer binding is built as soon as its view is found, so any failure inside the nested
      // bind surfaces before the remaining ids here are checked.
      TrainCardFooterBinding binding_cardFooter = TrainCardFooterBinding.bind(cardFooter);

      id = R.id.card_header;
      View cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }
      // Same pattern as the footer: the found header view is wrapped in its own binding before
      // lookup continues.
      TrainCardHeaderBinding binding_cardHeader = TrainCardHeaderBinding.bind(cardHeader);

      id = R.id.cv_root_card;
      CardView cvRootCard = ViewBindings.findChildViewById(rootView, id);
      if (cvRootCard == null) {
        break missingId;
      }

      id = R.id.hb_platforms_texts;
      Barrier hbPlatformsTexts = ViewBindings.findChildViewById(rootView, id);
      if (hbPlatformsTexts == null) {
        break missingId;
      }

      id = R.id.hb_route_texts;
      Barrier hbRouteTexts = ViewBindings.findChildViewById(rootView, id);
      if (hbRouteTexts == null) {
        break missingId;
      }

      id = R.id.ll_factual_container;
      LinearLayout llFactualContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFactualContainer == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast directly with no null check; a
      // root that is not a `LinearLayout` throws `ClassCastException` here, partway through the
      // lookups.
      LinearLayout llRootRouteScheduleTrain = (LinearLayout) rootView;

      id = R.id.mb_two_price_info;
      MaterialButton mbTwoPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (mbTwoPriceInfo == null) {
        break missingId;
      }

      id = R.id.mb_wizard_buy;
      AppCompatButton mbWizardBuy = ViewBindings.findChildViewById(rootView, id);
      if (mbWizardBuy == null) {
        break missingId;
      }

      id = R.id.pb_platform;
      MaterialButton pbPlatform = ViewBindings.findChildViewById(rootView, id);
      if (pbPlatform == null) {
        break missingId;
      }

      id = R.id.rl_factual_container;
      RelativeLayout rlFactualContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFactualContainer == null) {
        break missingId;
      }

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

      id = R.id.tv_factual_title;
      TextView tvFactualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFactualTitle == null) {
        break missingId;
      }

      id = R.id.tv_platform_from;
      TextView tvPlatformFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformFrom == null) {
        break missingId;
      }

      id = R.id.tv_platform_to;
      TextView tvPlatformTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTo == null) {
        break missingId;
      }

      id = R.id.tv_route_schedule_train_time_arrival;
      TextView tvRouteScheduleTrainTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteScheduleTrainTimeArrival == null) {
        break missingId;
      }

      id = R.id.tv_route_schedule_train_time_departure;
      TextView tvRouteScheduleTrainTimeDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteScheduleTrainTimeDeparture == null) {
        break missingId;
      }

      id = R.id.tv_route_schedule_train_travel_time;
      TextView tvRouteScheduleTrainTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteScheduleTrainTravelTime == null) {
        break missingId;
      }

      id = R.id.tv_route_schedule_train_warning;
      TextView tvRouteScheduleTrainWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteScheduleTrainWarning == null) {
        break missingId;
      }

      id = R.id.tv_train_stations;
      TextView tvTrainStations = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainStations == null) {
        break missingId;
      }

      id = R.id.tv_train_type;
      TextView tvTrainType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainType == null) {
        break missingId;
      }

      id = R.id.tv_troika_price;
      TextView tvTroikaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTroikaPrice == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vb_price_buttons;
      Barrier vbPriceButtons = ViewBindings.findChildViewById(rootView, id);
      if (vbPriceButtons == null) {
        break missingId;
      }

      id = R.id.vert_guideline50;
      Guideline vertGuideline50 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline50 == null) {
        break missingId;
      }

      id = R.id.view_time_line_left;
      View viewTimeLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLineLeft == null) {
        break missingId;
      }

      id = R.id.view_time_line_right;
      View viewTimeLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLineRight == null) {
        break missingId;
      }

      // The second cast of the same root yields the object already stored in
      // `llRootRouteScheduleTrain`, so both root references always match.
      return new RouteScheduleTrainBinding((LinearLayout) rootView, btnBuy, btnPlatform,
          binding_cardFooter, binding_cardHeader, cvRootCard, hbPlatformsTexts, hbRouteTexts,
          llFactualContainer, llRootRouteScheduleTrain, mbTwoPriceInfo, mbWizardBuy, pbPlatform,
          rlFactualContainer, rootRouteScheduleTrain, tvAdditionInfo, tvFactualTitle, tvPlatformFrom,
          tvPlatformTo, tvRouteScheduleTrainTimeArrival, tvRouteScheduleTrainTimeDeparture,
          tvRouteScheduleTrainTravelTime, tvRouteScheduleTrainWarning, tvTrainStations, tvTrainType,
          tvTroikaPrice, vDivider, vbPriceButtons, vertGuideline50, viewTimeLineLeft,
          viewTimeLineRight);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric id into its
    // `package:id/name` form. For example, if every view up to `tv_train_type` was found and that
    // one was not, `id` still holds `R.id.tv_train_type`, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means a caller never receives a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
