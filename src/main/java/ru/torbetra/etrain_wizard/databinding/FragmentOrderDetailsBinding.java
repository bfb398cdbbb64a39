/*
 * Holds typed references to the views of the fragment_order_details layout, so callers reach them
 * as fields instead of looking them up by ID. Either inflate builds the layout and passes the new
 * root to bind, or an already inflated root goes straight to bind. bind resolves every ID once and
 * throws on the first one it cannot find. The info_banner child is bound as a nested
 * LayoutInfoBannerBinding rather than as a plain view, so that class's checks run as part of this
 * one. All fields are final and set only in the private constructor, so an instance never holds a
 * null or partial set of views.
 */
package ru.torbetra.etrain_wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrain_wizard.R;

/**
 * Instances come only from bind, since the constructor is private; each one ties the twenty-one
 * public child references to the single FrameLayout root they were found under.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is typed FrameLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressButton btnAuthCardBuy;

  @NonNull
  public final ProgressButton btnCardBuy;

  @NonNull
  public final AppCompatButton btnSimpleCardBuy;

  @NonNull
  public final CardView cvAuthBuy;

  /**
   * This is a nested binding, not a view; the banner's views are reached through its own fields
   * and its getRoot().
   */
  @NonNull
  public final LayoutInfoBannerBinding infoBanner;

  @NonNull
  public final ImageView ivPassenger;

  @NonNull
  public final LinearLayout llNfcBadges;

  @NonNull
  public final ConstraintLayout rlPassengerContainer;

  @NonNull
  public final RecyclerView rvSlider;

  @NonNull
  public final ScrollView svOrderContainer;

  @NonNull
  public final TextView tvAuthBuyMessage;

  @NonNull
  public final TextView tvAuthBuyTitle;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvEntranceInfo;

  @NonNull
  public final TextView tvNfcEntranceBadge;

  @NonNull
  public final TextView tvNfcExitBadge;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvTicketDate;

  @NonNull
  public final TextView tvTicketFor;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; bind
   * must pass the arguments in this exact order.
   */
  private FragmentOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressButton btnAuthCardBuy, @NonNull ProgressButton btnCardBuy,
      @NonNull AppCompatButton btnSimpleCardBuy, @NonNull CardView cvAuthBuy,
      @NonNull LayoutInfoBannerBinding infoBanner, @NonNull ImageView ivPassenger,
      @NonNull LinearLayout llNfcBadges, @NonNull ConstraintLayout rlPassengerContainer,
      @NonNull RecyclerView rvSlider, @NonNull ScrollView svOrderContainer,
      @NonNull TextView tvAuthBuyMessage, @NonNull TextView tvAuthBuyTitle,
      @NonNull TextView tvDirection, @NonNull TextView tvEntranceInfo,
      @NonNull TextView tvNfcEntranceBadge, @NonNull TextView tvNfcExitBadge,
      @NonNull TextView tvOffer, @NonNull TextView tvPassenger, @NonNull TextView tvPassengerName,
      @NonNull TextView tvTicketDate, @NonNull TextView tvTicketFor) {
    this.rootView = rootView;
    this.btnAuthCardBuy = btnAuthCardBuy;
    this.btnCardBuy = btnCardBuy;
    this.btnSimpleCardBuy = btnSimpleCardBuy;
    this.cvAuthBuy = cvAuthBuy;
    this.infoBanner = infoBanner;
    this.ivPassenger = ivPassenger;
    this.llNfcBadges = llNfcBadges;
    this.rlPassengerContainer = rlPassengerContainer;
    this.rvSlider = rvSlider;
    this.svOrderContainer = svOrderContainer;
    this.tvAuthBuyMessage = tvAuthBuyMessage;
    this.tvAuthBuyTitle = tvAuthBuyTitle;
    this.tvDirection = tvDirection;
    this.tvEntranceInfo = tvEntranceInfo;
    this.tvNfcEntranceBadge = tvNfcEntranceBadge;
    this.tvNfcExitBadge = tvNfcExitBadge;
    this.tvOffer = tvOffer;
    this.tvPassenger = tvPassenger;
    this.tvPassengerName = tvPassengerName;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketFor = tvTicketFor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, narrowed from the plain View type that the
    // interface declares.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into params for any
   * container and the root stays detached.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params for that parent's type,
    // but attachToRoot stays false so inflate returns the layout root itself rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the params already set during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of fragment_order_details. A root missing any checked ID
   * throws NullPointerException, and any other root type that passes every lookup fails the final
   * cast with ClassCastException.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // IDs are checked in the same order as the fields, so when several views are missing only
      // the first in this order is named in the error.
      id = R.id.btn_auth_card_buy;
      ProgressButton btnAuthCardBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthCardBuy == null) {
        break missingId;
      }

      id = R.id.btn_card_buy;
      ProgressButton btnCardBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnCardBuy == null) {
        break missingId;
      }

      id = R.id.btn_simple_card_buy;
      AppCompatButton btnSimpleCardBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpleCardBuy == null) {
        break missingId;
      }

      id = R.id.cv_auth_buy;
      CardView cvAuthBuy = ViewBindings.findChildViewById(rootView, id);
      if (cvAuthBuy == null) {
        break missingId;
      }

      id = R.id.info_banner;
      // Looked up as a plain View because its real type is checked by LayoutInfoBannerBinding.bind
      // in the next step.
      View infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }
      // If the banner is not a CardView or lacks tv_info_banner_message, this throws that class's
      // own exception, before any of the later IDs in this layout are checked.
      LayoutInfoBannerBinding binding_infoBanner = LayoutInfoBannerBinding.bind(infoBanner);

      id = R.id.iv_passenger;
      ImageView ivPassenger = ViewBindings.findChildViewById(rootView, id);
      if (ivPassenger == null) {
        break missingId;
      }

      id = R.id.ll_nfc_badges;
      LinearLayout llNfcBadges = ViewBindings.findChildViewById(rootView, id);
      if (llNfcBadges == null) {
        break missingId;
      }

      id = R.id.rl_passenger_container;
      ConstraintLayout rlPassengerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPassengerContainer == null) {
        break missingId;
      }

      id = R.id.rv_slider;
      RecyclerView rvSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvSlider == null) {
        break missingId;
      }

      id = R.id.sv_order_container;
      ScrollView svOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (svOrderContainer == null) {
        break missingId;
      }

      id = R.id.tv_auth_buy_message;
      TextView tvAuthBuyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthBuyMessage == null) {
        break missingId;
      }

      id = R.id.tv_auth_buy_title;
      TextView tvAuthBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_entrance_info;
      TextView tvEntranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEntranceInfo == null) {
        break missingId;
      }

      id = R.id.tv_nfc_entrance_badge;
      TextView tvNfcEntranceBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcEntranceBadge == null) {
        break missingId;
      }

      id = R.id.tv_nfc_exit_badge;
      TextView tvNfcExitBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcExitBadge == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_passenger_name;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_date;
      TextView tvTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDate == null) {
        break missingId;
      }

      id = R.id.tv_ticket_for;
      TextView tvTicketFor = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketFor == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have returned a view; this cast is the only check
      // on the root's own type.
      return new FragmentOrderDetailsBinding((FrameLayout) rootView, btnAuthCardBuy, btnCardBuy,
          btnSimpleCardBuy, cvAuthBuy, binding_infoBanner, ivPassenger, llNfcBadges,
          rlPassengerContainer, rvSlider, svOrderContainer, tvAuthBuyMessage, tvAuthBuyTitle,
          tvDirection, tvEntranceInfo, tvNfcEntranceBadge, tvNfcExitBadge, tvOffer, tvPassenger,
          tvPassengerName, tvTicketDate, tvTicketFor);
    }
    // Turns the numeric ID into its full resource name, so a missing tv_offer is reported as a
    // name ending in id/tv_offer rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the null that the failed lookup returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
