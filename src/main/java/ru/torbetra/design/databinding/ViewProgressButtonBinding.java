/*
 * Binds the progress button layout: a ConstraintLayout root, exposed both through getRoot and as
 * progressButtonLayout, plus six children found by id. These are an icon, a LinearLayout, a
 * loading ProgressBar, two TextViews and a badge view. Both inflate overloads end in bind, which
 * runs the six lookups and the root cast in field order. bind returns a binding only when every
 * child is present and otherwise throws a NullPointerException naming the first missing id.
 */
package ru.torbetra.design.databinding;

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

import ru.torbetra.design.R;

public final class ViewProgressButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The same object as rootView, because bind obtains it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout progressButtonLayout;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final View vBadge;

  private ViewProgressButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar pbLoading,
      @NonNull ConstraintLayout progressButtonLayout, @NonNull TextView tvNormal,
      @NonNull TextView tvSmall, @NonNull View vBadge) {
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
    // attachToRoot is false so the layout root, not parent, is returned and bound. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_progress_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressButtonBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can report which child was absent.
    int id;
    missingId: {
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

      // This cast sits between the pb_loading and tv_normal lookups, so a root of the wrong type
      // throws ClassCastException only after the first three children were found.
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
      // vBadge is kept as a plain View, so a view of any type with this id is accepted.
      View vBadge = ViewBindings.findChildViewById(rootView, id);
      if (vBadge == null) {
        break missingId;
      }

      return new ViewProgressButtonBinding((ConstraintLayout) rootView, ivIcon, linearLayout,
          pbLoading, progressButtonLayout, tvNormal, tvSmall, vBadge);
    }
    // For example, if every view but tv_small is present, the lookups stop there, the badge is
    // never checked and the message names tv_small.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
