/*
 * Wraps the layout_history layout, a ConstraintLayout holding a history list, a hint text and a
 * title text. inflate builds the tree and passes the root to bind, which looks up the three
 * children in a fixed order and throws with the resource name of the first one that is missing.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class LayoutHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView suggestHistoryHint;

  @NonNull
  public final TextView tvHistoryTitle;

  private LayoutHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull TextView suggestHistoryHint,
      @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.suggestHistoryHint = suggestHistoryHint;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added by addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // These ids are written in camel case in the layout, unlike the snake-case ids used by other
      // layouts, so renaming them means changing both sides.
      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.suggestHistoryHint;
      TextView suggestHistoryHint = ViewBindings.findChildViewById(rootView, id);
      if (suggestHistoryHint == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // The root cast runs after all three lookups, so a wrong root type shows up as a
      // ClassCastException rather than a missing-view error.
      return new LayoutHistoryBinding((ConstraintLayout) rootView, rvHistory, suggestHistoryHint,
          tvHistoryTitle);
    }
    // The failing id is the last one assigned. For example, if the list and hint exist but
    // tvHistoryTitle does not, the message names tvHistoryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
