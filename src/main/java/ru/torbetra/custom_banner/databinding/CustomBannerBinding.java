/*
 * Holds typed references to the views of the custom_banner layout so callers can use them without
 * their own lookups. A binding comes either from inflate, which creates the view tree and passes
 * its root to bind, or from bind on an existing tree. bind looks each child up by resource ID
 * beneath the root, feeds the results to the private constructor, and throws if any is absent, so
 * a binding object only exists once every lookup has succeeded. The root view must be a
 * ConstraintLayout, because bind casts it rather than looking it up.
 */
package ru.torbetra.custom_banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.custom_banner.R;

/**
 * View binding for the custom_banner layout: maps its views to fields by ID.
 */
@SuppressWarnings("unused")
public final class CustomBannerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind stores the same object here and in
     * clCustomBannerRoot.
     */
    @NonNull
   private final ConstraintLayout rootView;

   /**
    * Barrier is a ConstraintLayout helper that marks the outer edge of the views it references and
    * draws nothing itself; the other barrier fields are of the same kind.
    */
   @NonNull
   public final Barrier bottomImageBarrier;

   /**
    * Found by ID beneath the root, so it is an inner layout, unlike clCustomBannerRoot.
    */
   @NonNull
   public final ConstraintLayout clCardRoot;

   @NonNull
   public final ConstraintLayout clCustomBannerRoot;

   @NonNull
   public final Barrier closeImageBarrier;

   @NonNull
   public final CardView cvCustomBanner;

   /**
    * Images come in plain and filled pairs for the background, bottom, left, right and top slots;
    * this class only exposes them and leaves their content and visibility to callers.
    */
   @NonNull
   public final ImageView ivBackgroundFilledImage;

   @NonNull
   public final ImageView ivBackgroundImage;

   @NonNull
   public final ImageView ivBannerClose;

   @NonNull
   public final ImageView ivBottomFilledImage;

   @NonNull
   public final ImageView ivBottomImage;

   @NonNull
   public final ImageView ivLeftFilledImage;

   @NonNull
   public final ImageView ivLeftImage;

   @NonNull
   public final ImageView ivRightFilledImage;

   @NonNull
   public final ImageView ivRigtImage;

   @NonNull
   public final ImageView ivTopFilledImage;

   @NonNull
   public final ImageView ivTopImage;

   @NonNull
   public final Barrier leftImageBarrier;

   @NonNull
   public final LinearLayout llTextBlock;

   @NonNull
   public final Barrier rightImageBarrier;

   @NonNull
   public final Barrier topImageBarrier;

   @NonNull
   public final TextView tvBannerMessage;

   @NonNull
   public final TextView tvBannerTitle;

   /**
    * Private so that instances come only from bind, after every argument has been found non-null.
    */
   private CustomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomImageBarrier, @NonNull ConstraintLayout clCardRoot,
      @NonNull ConstraintLayout clCustomBannerRoot, @NonNull Barrier closeImageBarrier,
      @NonNull CardView cvCustomBanner, @NonNull ImageView ivBackgroundFilledImage,
      @NonNull ImageView ivBackgroundImage, @NonNull ImageView ivBannerClose,
      @NonNull ImageView ivBottomFilledImage, @NonNull ImageView ivBottomImage,
      @NonNull ImageView ivLeftFilledImage, @NonNull ImageView ivLeftImage,
      @NonNull ImageView ivRightFilledImage, @NonNull ImageView ivRigtImage,
      @NonNull ImageView ivTopFilledImage, @NonNull ImageView ivTopImage,
      @NonNull Barrier leftImageBarrier, @NonNull LinearLayout llTextBlock,
      @NonNull Barrier rightImageBarrier, @NonNull Barrier topImageBarrier,
      @NonNull TextView tvBannerMessage, @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.bottomImageBarrier = bottomImageBarrier;
    this.clCardRoot = clCardRoot;
    this.clCustomBannerRoot = clCustomBannerRoot;
    this.closeImageBarrier = closeImageBarrier;
    this.cvCustomBanner = cvCustomBanner;
    this.ivBackgroundFilledImage = ivBackgroundFilledImage;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivBannerClose = ivBannerClose;
    this.ivBottomFilledImage = ivBottomFilledImage;
    this.ivBottomImage = ivBottomImage;
    this.ivLeftFilledImage = ivLeftFilledImage;
    this.ivLeftImage = ivLeftImage;
    this.ivRightFilledImage = ivRightFilledImage;
    this.ivRigtImage = ivRigtImage;
    this.ivTopFilledImage = ivTopFilledImage;
    this.ivTopImage = ivTopImage;
    this.leftImageBarrier = leftImageBarrier;
    this.llTextBlock = llTextBlock;
    this.rightImageBarrier = rightImageBarrier;
    this.topImageBarrier = topImageBarrier;
    this.tvBannerMessage = tvBannerMessage;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params from the root element's layout
   * attributes, and the view stays detached.
   */
  @NonNull
  public static CustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the returned view is the
    // banner root rather than the parent, while parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.custom_banner, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBannerBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labelled block with id still holding the ID just tried;
    // only full success returns from inside it.
    missingId: {
      id = R.id.bottom_image_barrier;
      // findChildViewById returns null when no child view has the ID, and that null is the only
      // signal the checks here act on.
      Barrier bottomImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageBarrier == null) {
        break missingId;
      }

      id = R.id.cl_card_root;
      ConstraintLayout clCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (clCardRoot == null) {
        break missingId;
      }

      // No lookup: the root itself serves as clCustomBannerRoot, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after the two lookups above have
      // succeeded.
      ConstraintLayout clCustomBannerRoot = (ConstraintLayout) rootView;

      id = R.id.close_image_barrier;
      Barrier closeImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (closeImageBarrier == null) {
        break missingId;
      }

      id = R.id.cv_custom_banner;
      CardView cvCustomBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomBanner == null) {
        break missingId;
      }

      id = R.id.iv_background_filled_image;
      ImageView ivBackgroundFilledImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundFilledImage == null) {
        break missingId;
      }

      id = R.id.iv_background_image;
      ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      // For example, if iv_banner_close is missing, the six lookups above succeed, id is left as
      // R.id.iv_banner_close when the block is left, and the thrown message names that resource.
      id = R.id.iv_banner_close;
      ImageView ivBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerClose == null) {
        break missingId;
      }

      id = R.id.iv_bottom_filled_image;
      ImageView ivBottomFilledImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomFilledImage == null) {
        break missingId;
      }

      id = R.id.iv_bottom_image;
      ImageView ivBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomImage == null) {
        break missingId;
      }

      id = R.id.iv_left_filled_image;
      ImageView ivLeftFilledImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftFilledImage == null) {
        break missingId;
      }

      id = R.id.iv_left_image;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_right_filled_image;
      ImageView ivRightFilledImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFilledImage == null) {
        break missingId;
      }

      id = R.id.iv_rigt_image;
      ImageView ivRigtImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRigtImage == null) {
        break missingId;
      }

      id = R.id.iv_top_filled_image;
      ImageView ivTopFilledImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopFilledImage == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.left_image_barrier;
      Barrier leftImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftImageBarrier == null) {
        break missingId;
      }

      id = R.id.ll_text_block;
      LinearLayout llTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (llTextBlock == null) {
        break missingId;
      }

      id = R.id.right_image_barrier;
      Barrier rightImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightImageBarrier == null) {
        break missingId;
      }

      id = R.id.top_image_barrier;
      Barrier topImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topImageBarrier == null) {
        break missingId;
      }

      id = R.id.tv_banner_message;
      TextView tvBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessage == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as clCustomBannerRoot, so both fields
      // refer to one object.
      return new CustomBannerBinding((ConstraintLayout) rootView, bottomImageBarrier, clCardRoot,
          clCustomBannerRoot, closeImageBarrier, cvCustomBanner, ivBackgroundFilledImage,
          ivBackgroundImage, ivBannerClose, ivBottomFilledImage, ivBottomImage, ivLeftFilledImage,
          ivLeftImage, ivRightFilledImage, ivRigtImage, ivTopFilledImage, ivTopImage,
          leftImageBarrier, llTextBlock, rightImageBarrier, topImageBarrier, tvBannerMessage,
          tvBannerTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a package:type/entry
    // name and throws Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
