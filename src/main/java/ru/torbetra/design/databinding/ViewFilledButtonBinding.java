/*
 * Binds the filled button layout. Its ConstraintLayout root is exposed both through getRoot and as
 * contRoot, and its two children, a loading ProgressBar and a title TextView, are found by id.
 * Both inflate overloads end in bind, which checks the two children in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package ru.torbetra.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.R;

public final class ViewFilledButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object getRoot returns, because bind fills it by casting the root itself rather than
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout contRoot;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvTitle;

  private ViewFilledButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contRoot, @NonNull ProgressBar pbLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contRoot = contRoot;
    this.pbLoading = pbLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilledButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilledButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated layout root, not parent. The
    // parent is only used to build layout params.
    View root = inflater.inflate(R.layout.view_filled_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilledButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the child checks.
      ConstraintLayout contRoot = (ConstraintLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewFilledButtonBinding((ConstraintLayout) rootView, contRoot, pbLoading, tvTitle);
    }
    // id still holds the id of the failed lookup. For example, when pbLoading was found but
    // tvTitle was not, the message names the title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
