/*
 * Wraps the layout_nearest layout, a ConstraintLayout with a divider, a loading spinner, a list of
 * nearby items and a title. inflate builds the tree and forwards the root to bind, which requires
 * each of the four children in order and throws with the resource name of the first one absent.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class LayoutNearestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View because only its presence and position matter to the binding, not a
   * widget type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvNearest;

  @NonNull
  public final TextView tvTitle;

  private LayoutNearestBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvNearest,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.pbLoading = pbLoading;
    this.rvNearest = rvNearest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nearest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: divider, then
      // pbLoading, then rvNearest, then tv_title.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvNearest;
      RecyclerView rvNearest = ViewBindings.findChildViewById(rootView, id);
      if (rvNearest == null) {
        break missingId;
      }

      // The title's id is in snake case while the other three ids here are in camel case, so each
      // must match the layout exactly.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new LayoutNearestBinding((ConstraintLayout) rootView, divider, pbLoading, rvNearest,
          tvTitle);
    }
    // For example, a layout that has a divider and spinner but no rvNearest reports rvNearest, and
    // tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
