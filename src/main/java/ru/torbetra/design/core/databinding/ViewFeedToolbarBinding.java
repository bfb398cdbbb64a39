/*
 * Binds the view_feed_toolbar layout: a ConstraintLayout root, also exposed as
 * feedToolbarContainer, with an ImageButton and three TextViews. inflate creates the tree and
 * passes its root to bind. bind looks up each child by id in a set order and returns a holder
 * whose fields never change, or throws a NullPointerException that names the first child it could
 * not find.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.R;

public final class ViewFeedToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * The same object as rootView, not a nested container.
   */
  @NonNull
  public final ConstraintLayout feedToolbarContainer;

  @NonNull
  public final TextView txtArrivalPoint;

  @NonNull
  public final TextView txtDeparturePoint;

  @NonNull
  public final TextView txtSubtitle;

  private ViewFeedToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ConstraintLayout feedToolbarContainer,
      @NonNull TextView txtArrivalPoint, @NonNull TextView txtDeparturePoint,
      @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.feedToolbarContainer = feedToolbarContainer;
    this.txtArrivalPoint = txtArrivalPoint;
    this.txtDeparturePoint = txtDeparturePoint;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters, and adding is handled by
    // attachToParent.
    View root = inflater.inflate(R.layout.view_feed_toolbar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedToolbarBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Looked up before the root is cast, so a missing btnBack is reported even if the root is
      // not a ConstraintLayout.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast after the first lookup throws ClassCastException when the root is some other
      // ViewGroup.
      ConstraintLayout feedToolbarContainer = (ConstraintLayout) rootView;

      // The arrival point is checked before the departure point, which decides the reported id
      // when both are missing.
      id = R.id.txtArrivalPoint;
      TextView txtArrivalPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtArrivalPoint == null) {
        break missingId;
      }

      id = R.id.txtDeparturePoint;
      TextView txtDeparturePoint = ViewBindings.findChildViewById(rootView, id);
      if (txtDeparturePoint == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // rootView and feedToolbarContainer receive the same ConstraintLayout instance.
      return new ViewFeedToolbarBinding((ConstraintLayout) rootView, btnBack, feedToolbarContainer,
          txtArrivalPoint, txtDeparturePoint, txtSubtitle);
    }
    // Example: if txtDeparturePoint and txtSubtitle are both missing, id was set to
    // txtDeparturePoint when the break happened, so txtSubtitle is never named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
