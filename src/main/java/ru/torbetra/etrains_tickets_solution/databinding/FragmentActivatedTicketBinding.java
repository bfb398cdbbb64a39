/*
 * Wraps the view tree of the fragment_activated_ticket layout in one object that holds a non-null
 * reference to each of its twenty-one named child views, plus the FrameLayout root. The inflate
 * overloads build the tree from the layout resource and hand it to bind. bind looks up every child
 * by id in a fixed order and calls the private constructor only after all of them are found, so no
 * partly filled instance ever exists. A failed lookup ends in a NullPointerException that names
 * the resource, and the references never change after construction.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains_tickets_solution.R;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot; the private constructor leaves bind, directly or through inflate, as the only way to
 * get an instance.
 */
public final class FragmentActivatedTicketBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to FrameLayout, and kept private behind getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnReactivateTicket;

  @NonNull
  public final AppCompatButton btnReactivateTicketByNfc;

  @NonNull
  public final AppCompatButton btnUseTicket;

  @NonNull
  public final CardView cvActivatedTicket;

  @NonNull
  public final CardView cvReactivateContainer;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivTicketTrainType;

  @NonNull
  public final MotionLayout mlActivatedTicket;

  @NonNull
  public final ScrollView svActivatedTicketContainer;

  /**
   * Typed as plain View, so a view of any class that carries the ticket_divider id passes the
   * lookup.
   */
  @NonNull
  public final View ticketDivider;

  @NonNull
  public final TextView tvBarCodeFlowDescription;

  @NonNull
  public final TextView tvCarrierInfo;

  @NonNull
  public final TextView tvReactivateDescription;

  @NonNull
  public final TextView tvReactivationLockTimer;

  @NonNull
  public final TextView tvReactivationTitle;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvTicketDataDescription;

  @NonNull
  public final TextView tvTicketFeaturesHeader;

  @NonNull
  public final TextView tvTicketFeaturesMessage;

  @NonNull
  public final TextView tvTicketTrainDescription;

  @NonNull
  public final TextView tvTicketTypeDescription;

  /**
   * Called only from bind, after every lookup has succeeded, and it stores each reference as
   * given. The parameter order must match the argument order in bind's return statement, because
   * swapping two views of the same type would still compile and mix them up.
   */
  private FragmentActivatedTicketBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnReactivateTicket,
      @NonNull AppCompatButton btnReactivateTicketByNfc, @NonNull AppCompatButton btnUseTicket,
      @NonNull CardView cvActivatedTicket, @NonNull CardView cvReactivateContainer,
      @NonNull ImageView ivBarCode, @NonNull ImageView ivTicketTrainType,
      @NonNull MotionLayout mlActivatedTicket, @NonNull ScrollView svActivatedTicketContainer,
      @NonNull View ticketDivider, @NonNull TextView tvBarCodeFlowDescription,
      @NonNull TextView tvCarrierInfo, @NonNull TextView tvReactivateDescription,
      @NonNull TextView tvReactivationLockTimer, @NonNull TextView tvReactivationTitle,
      @NonNull TextView tvRouteName, @NonNull TextView tvTicketDataDescription,
      @NonNull TextView tvTicketFeaturesHeader, @NonNull TextView tvTicketFeaturesMessage,
      @NonNull TextView tvTicketTrainDescription, @NonNull TextView tvTicketTypeDescription) {
    this.rootView = rootView;
    this.btnReactivateTicket = btnReactivateTicket;
    this.btnReactivateTicketByNfc = btnReactivateTicketByNfc;
    this.btnUseTicket = btnUseTicket;
    this.cvActivatedTicket = cvActivatedTicket;
    this.cvReactivateContainer = cvReactivateContainer;
    this.ivBarCode = ivBarCode;
    this.ivTicketTrainType = ivTicketTrainType;
    this.mlActivatedTicket = mlActivatedTicket;
    this.svActivatedTicketContainer = svActivatedTicketContainer;
    this.ticketDivider = ticketDivider;
    this.tvBarCodeFlowDescription = tvBarCodeFlowDescription;
    this.tvCarrierInfo = tvCarrierInfo;
    this.tvReactivateDescription = tvReactivateDescription;
    this.tvReactivationLockTimer = tvReactivationLockTimer;
    this.tvReactivationTitle = tvReactivationTitle;
    this.tvRouteName = tvRouteName;
    this.tvTicketDataDescription = tvTicketDataDescription;
    this.tvTicketFeaturesHeader = tvTicketFeaturesHeader;
    this.tvTicketFeaturesMessage = tvTicketFeaturesMessage;
    this.tvTicketTrainDescription = tvTicketTrainDescription;
    this.tvTicketTypeDescription = tvTicketTypeDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivatedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Pass a parent to get LayoutParams built for that container, and true for attachToParent to
   * also add the root to it.
   */
  @NonNull
  public static FragmentActivatedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and the parent only supplies LayoutParams; the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_activated_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one this class inflated, such as a fragment's existing view; every
   * required child must be found under rootView, and rootView must be a FrameLayout.
   */
  @NonNull
  public static FragmentActivatedTicketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the return and falls to
    // the error code after the block, while success returns from inside it.
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failure. For
      // example, if btn_use_ticket is missing, the first two lookups succeed, id becomes
      // R.id.btn_use_ticket, and the break leaves that value in place.
      id = R.id.btn_reactivate_ticket;
      // A null result means no view with this id was found under rootView, which takes the break
      // path.
      AppCompatButton btnReactivateTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivateTicket == null) {
        break missingId;
      }

      id = R.id.btn_reactivate_ticket_by_nfc;
      AppCompatButton btnReactivateTicketByNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivateTicketByNfc == null) {
        break missingId;
      }

      id = R.id.btn_use_ticket;
      AppCompatButton btnUseTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnUseTicket == null) {
        break missingId;
      }

      id = R.id.cv_activated_ticket;
      CardView cvActivatedTicket = ViewBindings.findChildViewById(rootView, id);
      if (cvActivatedTicket == null) {
        break missingId;
      }

      id = R.id.cv_reactivate_container;
      CardView cvReactivateContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvReactivateContainer == null) {
        break missingId;
      }

      id = R.id.iv_bar_code;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.iv_ticket_train_type;
      ImageView ivTicketTrainType = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketTrainType == null) {
        break missingId;
      }

      id = R.id.ml_activated_ticket;
      MotionLayout mlActivatedTicket = ViewBindings.findChildViewById(rootView, id);
      if (mlActivatedTicket == null) {
        break missingId;
      }

      id = R.id.sv_activated_ticket_container;
      ScrollView svActivatedTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (svActivatedTicketContainer == null) {
        break missingId;
      }

      id = R.id.ticket_divider;
      View ticketDivider = ViewBindings.findChildViewById(rootView, id);
      if (ticketDivider == null) {
        break missingId;
      }

      id = R.id.tv_bar_code_flow_description;
      TextView tvBarCodeFlowDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCodeFlowDescription == null) {
        break missingId;
      }

      id = R.id.tv_carrier_info;
      TextView tvCarrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierInfo == null) {
        break missingId;
      }

      id = R.id.tv_reactivate_description;
      TextView tvReactivateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivateDescription == null) {
        break missingId;
      }

      id = R.id.tv_reactivation_lock_timer;
      TextView tvReactivationLockTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivationLockTimer == null) {
        break missingId;
      }

      id = R.id.tv_reactivation_title;
      TextView tvReactivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivationTitle == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_data_description;
      TextView tvTicketDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDataDescription == null) {
        break missingId;
      }

      id = R.id.tv_ticket_features_header;
      TextView tvTicketFeaturesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketFeaturesHeader == null) {
        break missingId;
      }

      id = R.id.tv_ticket_features_message;
      TextView tvTicketFeaturesMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketFeaturesMessage == null) {
        break missingId;
      }

      id = R.id.tv_ticket_train_description;
      TextView tvTicketTrainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTrainDescription == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type_description;
      TextView tvTicketTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTypeDescription == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast comes last, so a
      // missing child is reported before a root of the wrong class could raise a
      // ClassCastException.
      return new FragmentActivatedTicketBinding((FrameLayout) rootView, btnReactivateTicket,
          btnReactivateTicketByNfc, btnUseTicket, cvActivatedTicket, cvReactivateContainer,
          ivBarCode, ivTicketTrainType, mlActivatedTicket, svActivatedTicketContainer,
          ticketDivider, tvBarCodeFlowDescription, tvCarrierInfo, tvReactivateDescription,
          tvReactivationLockTimer, tvReactivationTitle, tvRouteName, tvTicketDataDescription,
          tvTicketFeaturesHeader, tvTicketFeaturesMessage, tvTicketTrainDescription,
          tvTicketTypeDescription);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the absent id rather than a bare integer; the label and this local share a name without
    // clashing, since Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
