/*
 * Binds the outline button layout. Its ConstraintLayout root is exposed through getRoot and again
 * as outlineButtonLayout, and its children, an AppCompatTextView title and a loading ProgressBar,
 * are found by id. The inflate overloads inflate the layout and pass its root to bind. bind casts
 * the root first, then checks the two children in order, throwing a NullPointerException that
 * names the first one absent.
 */
package ru.torbetra.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.R;

public final class ViewOutlineButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object getRoot returns, since bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout outlineButtonLayout;

  @NonNull
  public final AppCompatTextView outlineButtonTitle;

  @NonNull
  public final ProgressBar pbLoading;

  private ViewOutlineButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout outlineButtonLayout,
      @NonNull AppCompatTextView outlineButtonTitle, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.outlineButtonLayout = outlineButtonLayout;
    this.outlineButtonTitle = outlineButtonTitle;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutlineButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutlineButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_outline_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutlineButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type throws ClassCastException
      // before any child check.
      ConstraintLayout outlineButtonLayout = (ConstraintLayout) rootView;

      // The ids here are snake_case, outline_button_title and pb_loading, so the field names
      // differ from the ids they are found by.
      id = R.id.outline_button_title;
      AppCompatTextView outlineButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (outlineButtonTitle == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new ViewOutlineButtonBinding((ConstraintLayout) rootView, outlineButtonLayout,
          outlineButtonTitle, pbLoading);
    }
    // id names the lookup that failed. For example, the title was found but pb_loading was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
