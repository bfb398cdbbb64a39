/*
 * Binds the view_progress_button layout: a ConstraintLayout root, also exposed as
 * progressButtonLayout, with six required children: an ImageView, a LinearLayout, a ProgressBar,
 * two TextViews and a plain View. inflate feeds newly inflated roots into bind. bind resolves the
 * children in a fixed sequence and throws a NullPointerException on the first one absent.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.R;

public final class ViewProgressButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A child found under the id linearLayout, distinct from the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout progressButtonLayout;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSmall;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBadge;

  private ViewProgressButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar pbLoading, @NonNull ConstraintLayout progressButtonLayout,
      @NonNull TextView tvNormal, @NonNull TextView tvSmall, @NonNull View vBadge) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linearLayout = linearLayout;
    this.pbLoading = pbLoading;
    this.progressButtonLayout = progressButtonLayout;
    this.tvNormal = tvNormal;
    this.tvSmall = tvSmall;
    this.vBadge = vBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent lends layout parameters while attachment waits for the
    // check below.
    View root = inflater.inflate(R.layout.view_progress_button, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressButtonBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The order iv_icon, linearLayout, pb_loading, tv_normal, tv_small, vBadge decides which id
      // is reported when several are missing.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root is cast only after three lookups, so a root of the wrong type that also lacks
      // iv_icon fails with the missing-id message, not with ClassCastException.
      ConstraintLayout progressButtonLayout = (ConstraintLayout) rootView;

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.vBadge;
      View vBadge = ViewBindings.findChildViewById(rootView, id);
      if (vBadge == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView and progressButtonLayout get the same
      // instance.
      return new ViewProgressButtonBinding((ConstraintLayout) rootView, ivIcon, linearLayout,
          pbLoading, progressButtonLayout, tvNormal, tvSmall, vBadge);
    }
    // Example: a layout missing only vBadge passes five checks and leaves id at vBadge, so the
    // message names vBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
