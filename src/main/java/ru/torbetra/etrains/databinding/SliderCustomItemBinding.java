/*
 * Holds typed references to the views of the slider_custom_item layout, so callers need no
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each required child by id and passes them all to the private constructor, and it can also
 * wrap a view that was inflated elsewhere. The root is a LinearLayout, returned by getRoot and
 * also exposed as llSliderCustomRoot. Once built, an instance never reassigns its fields.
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
import ru.torbetra.etrains.screens.schedule.route.page.BannerImageView;

public final class SliderCustomItemBinding implements ViewBinding {
  /**
   * The same LinearLayout object as llSliderCustomRoot; both are set from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSliderCustom;

  /**
   * Typed as the project's BannerImageView, so the view at iv_custom_item must be of that class or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BannerImageView ivCustomItem;

  @NonNull
  public final ImageView ivCustomItemMask;

  @NonNull
  public final LinearLayout llSliderCustomRoot;

  @NonNull
  public final ConstraintLayout rootSliderCustomItem;

  @NonNull
  public final TextView tvCustomItemDescr;

  @NonNull
  public final TextView tvCustomItemHeader;

  private SliderCustomItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSliderCustom,
      @NonNull BannerImageView ivCustomItem, @NonNull ImageView ivCustomItemMask,
      @NonNull LinearLayout llSliderCustomRoot, @NonNull ConstraintLayout rootSliderCustomItem,
      @NonNull TextView tvCustomItemDescr, @NonNull TextView tvCustomItemHeader) {
    this.rootView = rootView;
    this.cvSliderCustom = cvSliderCustom;
    this.ivCustomItem = ivCustomItem;
    this.ivCustomItemMask = ivCustomItemMask;
    this.llSliderCustomRoot = llSliderCustomRoot;
    this.rootSliderCustomItem = rootSliderCustomItem;
    this.tvCustomItemDescr = tvCustomItemDescr;
    this.tvCustomItemHeader = tvCustomItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attachment is
    // always false here and is done by addView below when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.slider_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderCustomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break from any check leaves id naming the view
    // that was not found. For example, if both iv_custom_item and tv_custom_item_header are
    // absent, the message names iv_custom_item because it is checked first.
    missingId: {
      id = R.id.cv_slider_custom;
      CardView cvSliderCustom = ViewBindings.findChildViewById(rootView, id);
      if (cvSliderCustom == null) {
        break missingId;
      }

      id = R.id.iv_custom_item;
      BannerImageView ivCustomItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomItem == null) {
        break missingId;
      }

      id = R.id.iv_custom_item_mask;
      ImageView ivCustomItemMask = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomItemMask == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast rather than searched for. A root that is not
      // a LinearLayout throws ClassCastException here, before the remaining checks run.
      LinearLayout llSliderCustomRoot = (LinearLayout) rootView;

      id = R.id.root_slider_custom_item;
      ConstraintLayout rootSliderCustomItem = ViewBindings.findChildViewById(rootView, id);
      if (rootSliderCustomItem == null) {
        break missingId;
      }

      id = R.id.tv_custom_item_descr;
      TextView tvCustomItemDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomItemDescr == null) {
        break missingId;
      }

      id = R.id.tv_custom_item_header;
      TextView tvCustomItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomItemHeader == null) {
        break missingId;
      }

      return new SliderCustomItemBinding((LinearLayout) rootView, cvSliderCustom, ivCustomItem,
          ivCustomItemMask, llSliderCustomRoot, rootSliderCustomItem, tvCustomItemDescr,
          tvCustomItemHeader);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
