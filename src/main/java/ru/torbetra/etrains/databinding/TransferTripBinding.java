/*
 * Gives callers typed references to every required view of the transfer_trip layout, so no code
 * has to look views up by id. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each required id in a fixed order and throws for the first one that is
 * absent; only when all are found does it call the private constructor. The card_footer and
 * card_header views are wrapped in their own binding objects. The LinearLayout root is stored
 * twice, as getRoot() and as llRootTransferTrip.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

/**
 * Every field is final and set once by the constructor, so an instance always points at a single
 * inflated tree; a fresh tree needs a fresh bind call.
 */
public final class TransferTripBinding implements ViewBinding {
  /**
   * Same object as llRootTransferTrip; held privately and exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a nested binding rather than a raw View, so the footer's own children are reached as
   * cardFooter's fields.
   */
  @NonNull
  public final TrainCardFooterBinding cardFooter;

  /**
   * Likewise a nested binding built from the view found under card_header.
   */
  @NonNull
  public final TrainCardHeaderBinding cardHeader;

  @NonNull
  public final CardView cvRootCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivLineBottom;

  @NonNull
  public final ImageView ivLineTop;

  @NonNull
  public final ImageView ivTransferLine;

  @NonNull
  public final ImageView ivTransferType;

  /**
   * Not looked up by id: bind takes the root view itself, so this field and getRoot() return the
   * same instance.
   */
  @NonNull
  public final LinearLayout llRootTransferTrip;

  @NonNull
  public final ConstraintLayout rlTransferRoot;

  @NonNull
  public final TextView tvPlatformFrom;

  @NonNull
  public final TextView tvPlatformTo;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final TextView tvTimeTo;

  @NonNull
  public final TextView tvTrainTypeFrom;

  @NonNull
  public final TextView tvTrainTypeTo;

  @NonNull
  public final TextView tvTransferDuration;

  @NonNull
  public final TextView tvTransferPlatformFrom;

  @NonNull
  public final TextView tvTransferPlatformTo;

  @NonNull
  public final TextView tvTransferSteps;

  @NonNull
  public final TextView tvTransferTimeFrom;

  @NonNull
  public final TextView tvTransferTimeTo;

  @NonNull
  public final TextView tvTransferTrainWarning;

  @NonNull
  public final TextView tvTripTime;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the arguments follow the field order.
   */
  private TransferTripBinding(@NonNull LinearLayout rootView,
      @NonNull TrainCardFooterBinding cardFooter, @NonNull TrainCardHeaderBinding cardHeader,
      @NonNull CardView cvRootCard, @NonNull ImageView imageView, @NonNull ImageView ivLineBottom,
      @NonNull ImageView ivLineTop, @NonNull ImageView ivTransferLine,
      @NonNull ImageView ivTransferType, @NonNull LinearLayout llRootTransferTrip,
      @NonNull ConstraintLayout rlTransferRoot, @NonNull TextView tvPlatformFrom,
      @NonNull TextView tvPlatformTo, @NonNull TextView tvTimeFrom, @NonNull TextView tvTimeTo,
      @NonNull TextView tvTrainTypeFrom, @NonNull TextView tvTrainTypeTo,
      @NonNull TextView tvTransferDuration, @NonNull TextView tvTransferPlatformFrom,
      @NonNull TextView tvTransferPlatformTo, @NonNull TextView tvTransferSteps,
      @NonNull TextView tvTransferTimeFrom, @NonNull TextView tvTransferTimeTo,
      @NonNull TextView tvTransferTrainWarning, @NonNull TextView tvTripTime,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.cardFooter = cardFooter;
    this.cardHeader = cardHeader;
    this.cvRootCard = cvRootCard;
    this.imageView = imageView;
    this.ivLineBottom = ivLineBottom;
    this.ivLineTop = ivLineTop;
    this.ivTransferLine = ivTransferLine;
    this.ivTransferType = ivTransferType;
    this.llRootTransferTrip = llRootTransferTrip;
    this.rlTransferRoot = rlTransferRoot;
    this.tvPlatformFrom = tvPlatformFrom;
    this.tvPlatformTo = tvPlatformTo;
    this.tvTimeFrom = tvTimeFrom;
    this.tvTimeTo = tvTimeTo;
    this.tvTrainTypeFrom = tvTrainTypeFrom;
    this.tvTrainTypeTo = tvTrainTypeTo;
    this.tvTransferDuration = tvTransferDuration;
    this.tvTransferPlatformFrom = tvTransferPlatformFrom;
    this.tvTransferPlatformTo = tvTransferPlatformTo;
    this.tvTransferSteps = tvTransferSteps;
    this.tvTransferTimeFrom = tvTransferTimeFrom;
    this.tvTransferTimeTo = tvTransferTimeTo;
    this.tvTransferTrainWarning = tvTransferTrainWarning;
    this.tvTripTime = tvTripTime;
    this.vDivider = vDivider;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view callers attach to a parent or
   * set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflater has no parent to build layout params for the
   * root from.
   */
  @NonNull
  public static TransferTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root itself and uses
   * parent only for layout params. Attaching is done afterwards through addView, so a true
   * attachToParent needs a non-null parent; with a null parent the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static TransferTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Lookups run in the order of the statements below and stop at the first failure, so an error
   * names only that first id. The root must be a LinearLayout, or the cast partway through throws
   * ClassCastException before the later ids are checked.
   */
  @NonNull
  public static TransferTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failure breaks out with id still holding the id that failed; success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.card_footer;
      View cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }
      // The footer binding is built straight away, so a failure in its own bind surfaces before
      // card_header is even looked up.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_line_bottom;
      ImageView ivLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLineBottom == null) {
        break missingId;
      }

      id = R.id.iv_line_top;
      ImageView ivLineTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTop == null) {
        break missingId;
      }

      id = R.id.iv_transfer_line;
      ImageView ivTransferLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferLine == null) {
        break missingId;
      }

      id = R.id.iv_transfer_type;
      ImageView ivTransferType = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferType == null) {
        break missingId;
      }

      // No null check is needed here because this is the root passed in, not a lookup result; only
      // the cast can fail.
      LinearLayout llRootTransferTrip = (LinearLayout) rootView;

      id = R.id.rl_transfer_root;
      ConstraintLayout rlTransferRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTransferRoot == null) {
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

      id = R.id.tv_time_from;
      TextView tvTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrom == null) {
        break missingId;
      }

      id = R.id.tv_time_to;
      TextView tvTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTo == null) {
        break missingId;
      }

      id = R.id.tv_train_type_from;
      TextView tvTrainTypeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTypeFrom == null) {
        break missingId;
      }

      id = R.id.tv_train_type_to;
      TextView tvTrainTypeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTypeTo == null) {
        break missingId;
      }

      id = R.id.tv_transfer_duration;
      TextView tvTransferDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDuration == null) {
        break missingId;
      }

      id = R.id.tv_transfer_platform_from;
      TextView tvTransferPlatformFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferPlatformFrom == null) {
        break missingId;
      }

      id = R.id.tv_transfer_platform_to;
      TextView tvTransferPlatformTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferPlatformTo == null) {
        break missingId;
      }

      id = R.id.tv_transfer_steps;
      TextView tvTransferSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferSteps == null) {
        break missingId;
      }

      id = R.id.tv_transfer_time_from;
      TextView tvTransferTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTimeFrom == null) {
        break missingId;
      }

      id = R.id.tv_transfer_time_to;
      TextView tvTransferTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTimeTo == null) {
        break missingId;
      }

      id = R.id.tv_transfer_train_warning;
      TextView tvTransferTrainWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTrainWarning == null) {
        break missingId;
      }

      id = R.id.tv_trip_time;
      TextView tvTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTime == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again and is the same object as
      // llRootTransferTrip.
      return new TransferTripBinding((LinearLayout) rootView, binding_cardFooter, binding_cardHeader,
          cvRootCard, imageView, ivLineBottom, ivLineTop, ivTransferLine, ivTransferType,
          llRootTransferTrip, rlTransferRoot, tvPlatformFrom, tvPlatformTo, tvTimeFrom, tvTimeTo,
          tvTrainTypeFrom, tvTrainTypeTo, tvTransferDuration, tvTransferPlatformFrom,
          tvTransferPlatformTo, tvTransferSteps, tvTransferTimeFrom, tvTransferTimeTo,
          tvTransferTrainWarning, tvTripTime, vDivider);
    }
    // Example: if tv_transfer_steps is absent, every earlier lookup succeeds, id still holds
    // R.id.tv_transfer_steps, and getResourceName turns it into a name of the form
    // package:id/tv_transfer_steps for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets bind and every field be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
