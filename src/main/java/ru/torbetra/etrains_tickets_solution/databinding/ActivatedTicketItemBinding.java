/*
 * Holds direct references to the views of the activated_ticket_item layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads end in bind, and bind can also wrap a
 * view that is already inflated. bind finds each required child by id and throws a
 * NullPointerException naming the first one that is absent. When every child is found, bind calls
 * the private constructor. The root must be a ConstraintLayout, and clActivatedTicketItem is that
 * same root object, so it and getRoot() return one view.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains_tickets_solution.R;

public final class ActivatedTicketItemBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot() returns; bind passes the same object in as
   * clActivatedTicketItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUseTicket;

  /**
   * Not a separate child: bind fills this with the root view itself.
   */
  @NonNull
  public final ConstraintLayout clActivatedTicketItem;

  @NonNull
  public final CardView cvActivatedTicketItem;

  @NonNull
  public final ImageView ivActivatedTicketBarCode;

  @NonNull
  public final ImageView ivActivatedTicketTrainType;

  @NonNull
  public final MotionLayout mlActivatedTicketItem;

  @NonNull
  public final TextView tvActivatedTicketCardHeader;

  @NonNull
  public final TextView tvActivatedTicketRouteName;

  @NonNull
  public final TextView tvActivatedTicketStatus;

  @NonNull
  public final TextView tvActivatedTicketTrainDescription;

  @NonNull
  public final TextView tvActivatedTicketTypeDescription;

  /**
   * Private, so bind is the only way to build an instance. By the time it runs, bind has already
   * checked every argument for null.
   */
  private ActivatedTicketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUseTicket, @NonNull ConstraintLayout clActivatedTicketItem,
      @NonNull CardView cvActivatedTicketItem, @NonNull ImageView ivActivatedTicketBarCode,
      @NonNull ImageView ivActivatedTicketTrainType, @NonNull MotionLayout mlActivatedTicketItem,
      @NonNull TextView tvActivatedTicketCardHeader, @NonNull TextView tvActivatedTicketRouteName,
      @NonNull TextView tvActivatedTicketStatus,
      @NonNull TextView tvActivatedTicketTrainDescription,
      @NonNull TextView tvActivatedTicketTypeDescription) {
    this.rootView = rootView;
    this.btnUseTicket = btnUseTicket;
    this.clActivatedTicketItem = clActivatedTicketItem;
    this.cvActivatedTicketItem = cvActivatedTicketItem;
    this.ivActivatedTicketBarCode = ivActivatedTicketBarCode;
    this.ivActivatedTicketTrainType = ivActivatedTicketTrainType;
    this.mlActivatedTicketItem = mlActivatedTicketItem;
    this.tvActivatedTicketCardHeader = tvActivatedTicketCardHeader;
    this.tvActivatedTicketRouteName = tvActivatedTicketRouteName;
    this.tvActivatedTicketStatus = tvActivatedTicketStatus;
    this.tvActivatedTicketTrainDescription = tvActivatedTicketTrainDescription;
    this.tvActivatedTicketTypeDescription = tvActivatedTicketTypeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the inflated root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivatedTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root's layout params suit that parent, but the inflater
   * is never told to attach. Attaching, when asked for, is done here with addView. If
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivatedTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activated_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding goes through the same checks whether the view was just inflated or passed in by a
    // caller.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child id is absent, and ClassCastException if the
   * root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivatedTicketItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the last id tried. A failed lookup breaks out of this block, skipping the
    // return, so the code after it reports exactly the view that was missing.
    missingId: {
      // The button is looked up before the root is cast. So a root of another type that also lacks
      // this button fails with NullPointerException, not ClassCastException.
      id = R.id.btn_use_ticket;
      // findChildViewById searches below rootView and yields null rather than throwing when
      // nothing matches.
      AppCompatButton btnUseTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnUseTicket == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the button
      // check has passed.
      ConstraintLayout clActivatedTicketItem = (ConstraintLayout) rootView;

      id = R.id.cv_activated_ticket_item;
      CardView cvActivatedTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (cvActivatedTicketItem == null) {
        break missingId;
      }

      id = R.id.iv_activated_ticket_bar_code;
      ImageView ivActivatedTicketBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivActivatedTicketBarCode == null) {
        break missingId;
      }

      id = R.id.iv_activated_ticket_train_type;
      ImageView ivActivatedTicketTrainType = ViewBindings.findChildViewById(rootView, id);
      if (ivActivatedTicketTrainType == null) {
        break missingId;
      }

      id = R.id.ml_activated_ticket_item;
      MotionLayout mlActivatedTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (mlActivatedTicketItem == null) {
        break missingId;
      }

      id = R.id.tv_activated_ticket_card_header;
      TextView tvActivatedTicketCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedTicketCardHeader == null) {
        break missingId;
      }

      id = R.id.tv_activated_ticket_route_name;
      TextView tvActivatedTicketRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedTicketRouteName == null) {
        break missingId;
      }

      id = R.id.tv_activated_ticket_status;
      TextView tvActivatedTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedTicketStatus == null) {
        break missingId;
      }

      id = R.id.tv_activated_ticket_train_description;
      TextView tvActivatedTicketTrainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedTicketTrainDescription == null) {
        break missingId;
      }

      id = R.id.tv_activated_ticket_type_description;
      TextView tvActivatedTicketTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedTicketTypeDescription == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The same root is passed both as rootView and
      // as clActivatedTicketItem.
      return new ActivatedTicketItemBinding((ConstraintLayout) rootView, btnUseTicket,
          clActivatedTicketItem, cvActivatedTicketItem, ivActivatedTicketBarCode,
          ivActivatedTicketTrainType, mlActivatedTicketItem, tvActivatedTicketCardHeader,
          tvActivatedTicketRouteName, tvActivatedTicketStatus, tvActivatedTicketTrainDescription,
          tvActivatedTicketTypeDescription);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the status
    // text is absent, the message ends with id/tv_activated_ticket_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
