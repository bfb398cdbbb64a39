/*
 * Connects the views of the custom_banner layout to typed fields, so banner code can reach the
 * card, title and message texts, close icon, edge and background images, and layout barriers
 * without repeated lookups. A binding comes either from one of the inflate methods or from passing
 * an already inflated root to bind, and both routes go through the same lookup. bind either
 * returns a fully populated binding whose fields never change, or throws naming the first id it
 * could not find, so a caller never receives a binding with a missing view.
 */
package ru.torbetra.etrains.custom_banner.databinding;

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

import ru.torbetra.etrains.custom_banner.R;

public final class CustomBannerBinding implements ViewBinding {
  /**
   * Top of the layout, exposed only through getRoot; bind stores this same object in
   * clCustomBannerRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are bound and required like any other child, even though they only position the views
   * around them.
   */
  @NonNull
  public final Barrier bottomImageBarrier;

  @NonNull
  public final ConstraintLayout clCardRoot;

  @NonNull
  public final ConstraintLayout clCustomBannerRoot;

  @NonNull
  public final Barrier closeImageBarrier;

  @NonNull
  public final CardView cvCustomBanner;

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
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private CustomBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bottomImageBarrier,
      @NonNull ConstraintLayout clCardRoot, @NonNull ConstraintLayout clCustomBannerRoot,
      @NonNull Barrier closeImageBarrier, @NonNull CardView cvCustomBanner,
      @NonNull ImageView ivBackgroundFilledImage, @NonNull ImageView ivBackgroundImage,
      @NonNull ImageView ivBannerClose, @NonNull ImageView ivBottomFilledImage,
      @NonNull ImageView ivBottomImage, @NonNull ImageView ivLeftFilledImage,
      @NonNull ImageView ivLeftImage, @NonNull ImageView ivRightFilledImage,
      @NonNull ImageView ivRigtImage, @NonNull ImageView ivTopFilledImage,
      @NonNull ImageView ivTopImage, @NonNull Barrier leftImageBarrier,
      @NonNull LinearLayout llTextBlock, @NonNull Barrier rightImageBarrier,
      @NonNull Barrier topImageBarrier, @NonNull TextView tvBannerMessage,
      @NonNull TextView tvBannerTitle) {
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

  /**
   * Returns the root handed to bind, the view a caller must place in a hierarchy when the binding
   * was inflated without a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static CustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below throws
   * NullPointerException.
   */
  @NonNull
  public static CustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps root pointing at the layout's own
    // top view. Attaching during inflation would return parent instead, and bind would then search
    // the wrong view. parent is still passed so the root's layout parameters are built for that
    // container.
    View root = inflater.inflate(R.layout.custom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of custom_banner: it is cast without a check,
   * so any other type throws ClassCastException. Lookups run in a fixed order and stop at the
   * first failure. For example, if both iv_banner_close and tv_banner_title were missing, only
   * iv_banner_close would be reported.
   */
  @NonNull
  public static CustomBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error code after
    // the block. The return inside it is the only exit without an error.
    missingId: {
      id = R.id.bottom_image_barrier;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when the id is absent, which is what each null check relies on.
      Barrier bottomImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageBarrier == null) {
        break missingId;
      }

      id = R.id.cl_card_root;
      ConstraintLayout clCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (clCardRoot == null) {
        break missingId;
      }

      // The banner root is not looked up but taken from the passed root itself, so
      // clCustomBannerRoot and rootView always hold the same object.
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

      // Reached only after every lookup has succeeded, so each argument is non-null and matches
      // its @NonNull field.
      return new CustomBannerBinding((ConstraintLayout) rootView, bottomImageBarrier, clCardRoot,
          clCustomBannerRoot, closeImageBarrier, cvCustomBanner, ivBackgroundFilledImage,
          ivBackgroundImage, ivBannerClose, ivBottomFilledImage, ivBottomImage, ivLeftFilledImage,
          ivLeftImage, ivRightFilledImage, ivRigtImage, ivTopFilledImage, ivTopImage,
          leftImageBarrier, llTextBlock, rightImageBarrier, topImageBarrier, tvBannerMessage,
          tvBannerTitle);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full resource name, in Android's package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never get a partially bound
    // banner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
