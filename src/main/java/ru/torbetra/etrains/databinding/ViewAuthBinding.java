/*
 * Exposes the action, subtitle and title TextViews and the divider of the view_auth layout, whose
 * root is a ConstraintLayout. Either inflate overload creates the tree and passes it to bind. bind
 * finds the four ids in order and throws a NullPointerException naming the first missing one; when
 * all four are found, the private constructor stores them.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

/**
 * The root type here is ConstraintLayout, so getRoot() returns that type and bind casts to it.
 */
public final class ViewAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAuthAction;

  @NonNull
  public final TextView tvAuthSubtitle;

  @NonNull
  public final TextView tvAuthTitle;

  /**
   * Found by the v_divider id within this layout's tree only, so other layouts that use the same
   * id do not interfere.
   */
  @NonNull
  public final View vDivider;

  private ViewAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAuthAction,
      @NonNull TextView tvAuthSubtitle, @NonNull TextView tvAuthTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvAuthAction = tvAuthAction;
    this.tvAuthSubtitle = tvAuthSubtitle;
    this.tvAuthTitle = tvAuthTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root; attaching is left to
    // the addView call below, which needs a parent when the flag is true.
    View root = inflater.inflate(R.layout.view_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout: the cast happens only at the end, so a wrong root type
   * fails after all four ids were found.
   */
  @NonNull
  public static ViewAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_auth_subtitle is missing, tv_auth_action has already been found, the block is
    // left with id set to tv_auth_subtitle, and title and divider are never searched.
    missingId: {
      id = R.id.tv_auth_action;
      TextView tvAuthAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthAction == null) {
        break missingId;
      }

      id = R.id.tv_auth_subtitle;
      TextView tvAuthSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ViewAuthBinding((ConstraintLayout) rootView, tvAuthAction, tvAuthSubtitle,
          tvAuthTitle, vDivider);
    }
    // This line runs only after a break, so id is always the id of a lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
