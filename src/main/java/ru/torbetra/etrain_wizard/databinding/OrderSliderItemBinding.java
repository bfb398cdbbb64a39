/*
 * Holds the views of the order_slider_item layout: a ConstraintLayout root with two barriers, a
 * nested ConstraintLayout and CardView, two images and six text views. inflate builds the tree and
 * hands it to bind, and an already inflated root can go straight to bind. bind resolves the
 * children in field order and throws an exception naming the first missing ID. lclOrderSliderRoot
 * is not looked up by ID but is the root itself, so it and getRoot() return the same object.
 */
package ru.torbetra.etrain_wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrain_wizard.R;

public final class OrderSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are views too, so they are required like the rest, and a layout without
   * barrier_selection_right cannot be bound.
   */
  @NonNull
  public final Barrier barrierSelectionRight;

  @NonNull
  public final Barrier barrierSelectionTop;

  @NonNull
  public final ConstraintLayout clOrderSliderItem;

  @NonNull
  public final CardView cvOrderSliderItem;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivTrainType;

  /**
   * This is the same object as rootView; bind takes it from the root by a cast rather than finding
   * it by ID.
   */
  @NonNull
  public final ConstraintLayout lclOrderSliderRoot;

  @NonNull
  public final TextView tvNearestTime;

  @NonNull
  public final TextView tvNearestTrainsTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeToStart;

  @NonNull
  public final TextView tvTrainDescription;

  @NonNull
  public final TextView tvTrainType;

  /**
   * Only bind calls this, and the rootView and lclOrderSliderRoot arguments are the same
   * reference.
   */
  private OrderSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSelectionRight, @NonNull Barrier barrierSelectionTop,
      @NonNull ConstraintLayout clOrderSliderItem, @NonNull CardView cvOrderSliderItem,
      @NonNull ImageView ivSelected, @NonNull ImageView ivTrainType,
      @NonNull ConstraintLayout lclOrderSliderRoot, @NonNull TextView tvNearestTime,
      @NonNull TextView tvNearestTrainsTime, @NonNull TextView tvPrice,
      @NonNull TextView tvTimeToStart, @NonNull TextView tvTrainDescription,
      @NonNull TextView tvTrainType) {
    this.rootView = rootView;
    this.barrierSelectionRight = barrierSelectionRight;
    this.barrierSelectionTop = barrierSelectionTop;
    this.clOrderSliderItem = clOrderSliderItem;
    this.cvOrderSliderItem = cvOrderSliderItem;
    this.ivSelected = ivSelected;
    this.ivTrainType = ivTrainType;
    this.lclOrderSliderRoot = lclOrderSliderRoot;
    this.tvNearestTime = tvNearestTime;
    this.tvNearestTrainsTime = tvNearestTrainsTime;
    this.tvPrice = tvPrice;
    this.tvTimeToStart = tvTimeToStart;
    this.tvTrainDescription = tvTrainDescription;
    this.tvTrainType = tvTrainType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, the same object that is exposed as lclOrderSliderRoot.
    return rootView;
  }

  @NonNull
  public static OrderSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the attach step below calls
   * parent.addView directly.
   */
  @NonNull
  public static OrderSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent's type while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.order_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast for lclOrderSliderRoot runs after the first six
   * lookups. So with a wrong root type and one of those six IDs missing, the error names the
   * missing ID rather than throwing ClassCastException.
   */
  @NonNull
  public static OrderSliderItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookup order matches the field list, so when several IDs are absent only the first, here
      // barrier_selection_right, appears in the error.
      id = R.id.barrier_selection_right;
      Barrier barrierSelectionRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierSelectionRight == null) {
        break missingId;
      }

      id = R.id.barrier_selection_top;
      Barrier barrierSelectionTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierSelectionTop == null) {
        break missingId;
      }

      id = R.id.cl_order_slider_item;
      ConstraintLayout clOrderSliderItem = ViewBindings.findChildViewById(rootView, id);
      if (clOrderSliderItem == null) {
        break missingId;
      }

      id = R.id.cv_order_slider_item;
      CardView cvOrderSliderItem = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderSliderItem == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_train_type;
      ImageView ivTrainType = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainType == null) {
        break missingId;
      }

      // No ID check happens here, because the root itself fills this field; a root of any other
      // type throws ClassCastException at this point.
      ConstraintLayout lclOrderSliderRoot = (ConstraintLayout) rootView;

      // Lookups resume after the cast, so these six text views are checked only once the root's
      // type has passed.
      id = R.id.tv_nearest_time;
      TextView tvNearestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNearestTime == null) {
        break missingId;
      }

      id = R.id.tv_nearest_trains_time;
      TextView tvNearestTrainsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNearestTrainsTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_to_start;
      TextView tvTimeToStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToStart == null) {
        break missingId;
      }

      id = R.id.tv_train_description;
      TextView tvTrainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainDescription == null) {
        break missingId;
      }

      id = R.id.tv_train_type;
      TextView tvTrainType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainType == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and both casts yield the same reference.
      return new OrderSliderItemBinding((ConstraintLayout) rootView, barrierSelectionRight,
          barrierSelectionTop, clOrderSliderItem, cvOrderSliderItem, ivSelected, ivTrainType,
          lclOrderSliderRoot, tvNearestTime, tvNearestTrainsTime, tvPrice, tvTimeToStart,
          tvTrainDescription, tvTrainType);
    }
    // Resolves the last id assigned to its resource name, so a missing tv_price gives a message
    // ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
