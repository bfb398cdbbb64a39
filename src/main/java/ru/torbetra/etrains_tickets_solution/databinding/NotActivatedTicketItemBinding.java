/*
 * Binds the row layout for a ticket not yet activated: a ConstraintLayout root holding a card,
 * train type and warning images, two ProgressButton views, an activate button, and text views for
 * header, route, status, train, type, warning and a lock message. inflate builds the layout
 * unattached, adds it to the parent on request, and calls bind. bind fills fifteen fields,
 * fourteen by id lookup in declaration order and one by casting the root. The first missing id
 * aborts bind with a NullPointerException that names it, so no instance ever holds a null field.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains_tickets_solution.R;

public final class NotActivatedTicketItemBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot, and the same object as clNotActivatedTicketItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The local variable this value is assigned to is typed AppCompatButton, so if the layout puts
   * another widget class under this id, bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnToActivateTicket;

  /**
   * Not looked up: bind takes it by casting the root, so it is always present.
   */
  @NonNull
  public final ConstraintLayout clNotActivatedTicketItem;

  /**
   * Found by id lookup below the root, unlike clNotActivatedTicketItem, so it is a separate view.
   */
  @NonNull
  public final ConstraintLayout clNotActivatedTicketItemCard;

  @NonNull
  public final CardView cvNotActivatedTicket;

  @NonNull
  public final ImageView ivNotActivatedTicketTrainType;

  @NonNull
  public final ImageView ivNotActivatedTicketWarning;

  /**
   * One of the two ProgressButton fields; both must be present for bind to succeed.
   */
  @NonNull
  public final ProgressButton pbToActivateTicket;

  @NonNull
  public final ProgressButton pbToNfcFlow;

  @NonNull
  public final TextView tvActivateLockMessage;

  @NonNull
  public final TextView tvNotActivatedTicketCardHeader;

  @NonNull
  public final TextView tvNotActivatedTicketRouteName;

  @NonNull
  public final TextView tvNotActivatedTicketStatus;

  @NonNull
  public final TextView tvNotActivatedTicketTrainDescription;

  @NonNull
  public final TextView tvNotActivatedTicketTypeDescription;

  @NonNull
  public final TextView tvNotActivatedTicketWarningDescription;

  /**
   * Private so that instances come only from bind, which checks every view first.
   */
  private NotActivatedTicketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnToActivateTicket,
      @NonNull ConstraintLayout clNotActivatedTicketItem,
      @NonNull ConstraintLayout clNotActivatedTicketItemCard, @NonNull CardView cvNotActivatedTicket,
      @NonNull ImageView ivNotActivatedTicketTrainType,
      @NonNull ImageView ivNotActivatedTicketWarning, @NonNull ProgressButton pbToActivateTicket,
      @NonNull ProgressButton pbToNfcFlow, @NonNull TextView tvActivateLockMessage,
      @NonNull TextView tvNotActivatedTicketCardHeader,
      @NonNull TextView tvNotActivatedTicketRouteName,
      @NonNull TextView tvNotActivatedTicketStatus,
      @NonNull TextView tvNotActivatedTicketTrainDescription,
      @NonNull TextView tvNotActivatedTicketTypeDescription,
      @NonNull TextView tvNotActivatedTicketWarningDescription) {
    this.rootView = rootView;
    this.btnToActivateTicket = btnToActivateTicket;
    this.clNotActivatedTicketItem = clNotActivatedTicketItem;
    this.clNotActivatedTicketItemCard = clNotActivatedTicketItemCard;
    this.cvNotActivatedTicket = cvNotActivatedTicket;
    this.ivNotActivatedTicketTrainType = ivNotActivatedTicketTrainType;
    this.ivNotActivatedTicketWarning = ivNotActivatedTicketWarning;
    this.pbToActivateTicket = pbToActivateTicket;
    this.pbToNfcFlow = pbToNfcFlow;
    this.tvActivateLockMessage = tvActivateLockMessage;
    this.tvNotActivatedTicketCardHeader = tvNotActivatedTicketCardHeader;
    this.tvNotActivatedTicketRouteName = tvNotActivatedTicketRouteName;
    this.tvNotActivatedTicketStatus = tvNotActivatedTicketStatus;
    this.tvNotActivatedTicketTrainDescription = tvNotActivatedTicketTrainDescription;
    this.tvNotActivatedTicketTypeDescription = tvNotActivatedTicketTypeDescription;
    this.tvNotActivatedTicketWarningDescription = tvNotActivatedTicketWarningDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotActivatedTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotActivatedTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.not_activated_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotActivatedTicketItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The first lookup, so a layout lacking every child reports this id in the error.
      id = R.id.btn_to_activate_ticket;
      AppCompatButton btnToActivateTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnToActivateTicket == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because findChildViewById searches only the root's
      // children and their descendants. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clNotActivatedTicketItem = (ConstraintLayout) rootView;

      id = R.id.cl_not_activated_ticket_item_card;
      ConstraintLayout clNotActivatedTicketItemCard = ViewBindings.findChildViewById(rootView, id);
      if (clNotActivatedTicketItemCard == null) {
        break missingId;
      }

      id = R.id.cv_not_activated_ticket;
      CardView cvNotActivatedTicket = ViewBindings.findChildViewById(rootView, id);
      if (cvNotActivatedTicket == null) {
        break missingId;
      }

      id = R.id.iv_not_activated_ticket_train_type;
      ImageView ivNotActivatedTicketTrainType = ViewBindings.findChildViewById(rootView, id);
      if (ivNotActivatedTicketTrainType == null) {
        break missingId;
      }

      id = R.id.iv_not_activated_ticket_warning;
      ImageView ivNotActivatedTicketWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivNotActivatedTicketWarning == null) {
        break missingId;
      }

      // Both ProgressButton views are required; losing either from the layout makes bind throw.
      id = R.id.pb_to_activate_ticket;
      ProgressButton pbToActivateTicket = ViewBindings.findChildViewById(rootView, id);
      if (pbToActivateTicket == null) {
        break missingId;
      }

      id = R.id.pb_to_nfc_flow;
      ProgressButton pbToNfcFlow = ViewBindings.findChildViewById(rootView, id);
      if (pbToNfcFlow == null) {
        break missingId;
      }

      // The lock message view is required like the rest, even if the row never shows it.
      id = R.id.tv_activate_lock_message;
      TextView tvActivateLockMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateLockMessage == null) {
        break missingId;
      }

      id = R.id.tv_not_activated_ticket_card_header;
      TextView tvNotActivatedTicketCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActivatedTicketCardHeader == null) {
        break missingId;
      }

      id = R.id.tv_not_activated_ticket_route_name;
      TextView tvNotActivatedTicketRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActivatedTicketRouteName == null) {
        break missingId;
      }

      id = R.id.tv_not_activated_ticket_status;
      TextView tvNotActivatedTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActivatedTicketStatus == null) {
        break missingId;
      }

      id = R.id.tv_not_activated_ticket_train_description;
      TextView tvNotActivatedTicketTrainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActivatedTicketTrainDescription == null) {
        break missingId;
      }

      id = R.id.tv_not_activated_ticket_type_description;
      TextView tvNotActivatedTicketTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActivatedTicketTypeDescription == null) {
        break missingId;
      }

      // The last check, so this id appears in an error only when every earlier view was found.
      id = R.id.tv_not_activated_ticket_warning_description;
      TextView tvNotActivatedTicketWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActivatedTicketWarningDescription == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clNotActivatedTicketItem, matching the cast
      // above.
      return new NotActivatedTicketItemBinding((ConstraintLayout) rootView, btnToActivateTicket,
          clNotActivatedTicketItem, clNotActivatedTicketItemCard, cvNotActivatedTicket,
          ivNotActivatedTicketTrainType, ivNotActivatedTicketWarning, pbToActivateTicket,
          pbToNfcFlow, tvActivateLockMessage, tvNotActivatedTicketCardHeader,
          tvNotActivatedTicketRouteName, tvNotActivatedTicketStatus,
          tvNotActivatedTicketTrainDescription, tvNotActivatedTicketTypeDescription,
          tvNotActivatedTicketWarningDescription);
    }
    // Every break follows an assignment to id, so this names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
