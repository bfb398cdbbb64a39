/*
 * Holds references to the views of the expired_ticket_item layout: an outer ConstraintLayout root
 * plus an inner ConstraintLayout, a card, a train-type image and five text views. Both inflate
 * overloads end in bind. bind casts the root first, then looks up eight required children in order
 * and throws a NullPointerException naming the first one that is absent. Only bind calls the
 * private constructor, so an instance never holds a missing view. The root object is both
 * getRoot() and clExpiredTicketItem.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains_tickets_solution.R;

public final class ExpiredTicketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind fills it from the cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clExpiredTicketItem;

  /**
   * A separate, nested ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clExpiredTicketItemCard;

  @NonNull
  public final CardView cvExpiredActivatedTicket;

  @NonNull
  public final ImageView ivExpiredTicketTrainType;

  @NonNull
  public final TextView tvExpiredTicketCardHeader;

  @NonNull
  public final TextView tvExpiredTicketRouteName;

  @NonNull
  public final TextView tvExpiredTicketStatus;

  @NonNull
  public final TextView tvExpiredTicketTrainDescription;

  @NonNull
  public final TextView tvExpiredTicketTypeDescription;

  /**
   * Private, so instances exist only after all eight lookups in bind have returned non-null.
   */
  private ExpiredTicketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpiredTicketItem,
      @NonNull ConstraintLayout clExpiredTicketItemCard,
      @NonNull CardView cvExpiredActivatedTicket, @NonNull ImageView ivExpiredTicketTrainType,
      @NonNull TextView tvExpiredTicketCardHeader, @NonNull TextView tvExpiredTicketRouteName,
      @NonNull TextView tvExpiredTicketStatus, @NonNull TextView tvExpiredTicketTrainDescription,
      @NonNull TextView tvExpiredTicketTypeDescription) {
    this.rootView = rootView;
    this.clExpiredTicketItem = clExpiredTicketItem;
    this.clExpiredTicketItemCard = clExpiredTicketItemCard;
    this.cvExpiredActivatedTicket = cvExpiredActivatedTicket;
    this.ivExpiredTicketTrainType = ivExpiredTicketTrainType;
    this.tvExpiredTicketCardHeader = tvExpiredTicketCardHeader;
    this.tvExpiredTicketRouteName = tvExpiredTicketRouteName;
    this.tvExpiredTicketStatus = tvExpiredTicketStatus;
    this.tvExpiredTicketTrainDescription = tvExpiredTicketTrainDescription;
    this.tvExpiredTicketTypeDescription = tvExpiredTicketTypeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiredTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets layout params from parent, and attaching is done here by addView. If
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ExpiredTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expired_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a ConstraintLayout, and otherwise
   * NullPointerException for the first absent child.
   */
  @NonNull
  public static ExpiredTicketItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so after a break it names the failed view.
    missingId: {
      // Unlike ActivatedTicketItemBinding.bind, the root is cast before any lookup. So a root of
      // another type throws ClassCastException even when children are also missing.
      ConstraintLayout clExpiredTicketItem = (ConstraintLayout) rootView;

      // This is the first lookup. If it and, say, tv_expired_ticket_status are both absent, the
      // message names cl_expired_ticket_item_card.
      id = R.id.cl_expired_ticket_item_card;
      ConstraintLayout clExpiredTicketItemCard = ViewBindings.findChildViewById(rootView, id);
      if (clExpiredTicketItemCard == null) {
        break missingId;
      }

      id = R.id.cv_expired_activated_ticket;
      CardView cvExpiredActivatedTicket = ViewBindings.findChildViewById(rootView, id);
      if (cvExpiredActivatedTicket == null) {
        break missingId;
      }

      id = R.id.iv_expired_ticket_train_type;
      ImageView ivExpiredTicketTrainType = ViewBindings.findChildViewById(rootView, id);
      if (ivExpiredTicketTrainType == null) {
        break missingId;
      }

      id = R.id.tv_expired_ticket_card_header;
      TextView tvExpiredTicketCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTicketCardHeader == null) {
        break missingId;
      }

      id = R.id.tv_expired_ticket_route_name;
      TextView tvExpiredTicketRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTicketRouteName == null) {
        break missingId;
      }

      id = R.id.tv_expired_ticket_status;
      TextView tvExpiredTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTicketStatus == null) {
        break missingId;
      }

      id = R.id.tv_expired_ticket_train_description;
      TextView tvExpiredTicketTrainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTicketTrainDescription == null) {
        break missingId;
      }

      id = R.id.tv_expired_ticket_type_description;
      TextView tvExpiredTicketTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTicketTypeDescription == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed both as rootView and as
      // clExpiredTicketItem.
      return new ExpiredTicketItemBinding((ConstraintLayout) rootView, clExpiredTicketItem,
          clExpiredTicketItemCard, cvExpiredActivatedTicket, ivExpiredTicketTrainType,
          tvExpiredTicketCardHeader, tvExpiredTicketRouteName, tvExpiredTicketStatus,
          tvExpiredTicketTrainDescription, tvExpiredTicketTypeDescription);
    }
    // Converts the failed id to its resource name. For example, an absent route-name text gives a
    // message ending in id/tv_expired_ticket_route_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
