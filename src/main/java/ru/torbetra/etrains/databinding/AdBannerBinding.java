/*
 * Gives typed access to the ad banner layout: a ConstraintLayout root with an install button, a
 * dismiss container, two ImageViews and a title. inflate builds the layout and hands its root to
 * bind; bind can also be called on a banner view that already exists. bind looks up the five
 * children in a fixed order and throws on the first absent one, so a returned binding holds all of
 * them.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;

public final class AdBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnBannerInstall;

  @NonNull
  public final FrameLayout flBannerDismiss;

  /**
   * ivBannerIcon and ivClose share the ImageView type and differ only by id, so type checks alone
   * would not catch the two being swapped in the layout.
   */
  @NonNull
  public final ImageView ivBannerIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBannerTitle;

  /**
   * This is private, so instances come only from bind, which passes only views it has already
   * checked.
   */
  private AdBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnBannerInstall, @NonNull FrameLayout flBannerDismiss,
      @NonNull ImageView ivBannerIcon, @NonNull ImageView ivClose,
      @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.btnBannerInstall = btnBannerInstall;
    this.flBannerDismiss = flBannerDismiss;
    this.ivBannerIcon = ivBannerIcon;
    this.ivClose = ivClose;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the banner root for bind rather than the parent. When
    // attachToParent is true, the parent must be non-null for the manual addView below.
    View root = inflater.inflate(R.layout.ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_banner_install;
      // The install button is looked up first; if it is missing, nothing else is checked and its
      // id is the one reported.
      ProgressButton btnBannerInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerInstall == null) {
        break missingId;
      }

      id = R.id.fl_banner_dismiss;
      FrameLayout flBannerDismiss = ViewBindings.findChildViewById(rootView, id);
      if (flBannerDismiss == null) {
        break missingId;
      }

      id = R.id.iv_banner_icon;
      ImageView ivBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // This is checked separately from ivBannerIcon, so a layout that has only one of the two
      // images still fails, naming whichever comes first in this order.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The root cast still fails with
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new AdBannerBinding((ConstraintLayout) rootView, btnBannerInstall, flBannerDismiss,
          ivBannerIcon, ivClose, tvBannerTitle);
    }
    // Only a break reaches this line. id then holds the view that was absent, for example
    // R.id.tv_banner_title if the title alone is missing, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
