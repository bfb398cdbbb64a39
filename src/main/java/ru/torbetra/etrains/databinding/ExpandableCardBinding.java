/*
 * Wraps the expandable_card layout, whose root is a CardView, and exposes that card together with
 * its toggle icon and message text. inflate creates the tree and passes the root to bind, which
 * checks both children by id and throws with the resource name of the first one that is missing.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class ExpandableCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivToggleExpand;

  @NonNull
  public final TextView tvMessage;

  private ExpandableCardBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull ImageView ivToggleExpand, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivToggleExpand = ivToggleExpand;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableCardBinding bind(@NonNull View rootView) {
    // The root itself serves as cvRoot, so cvRoot and getRoot() are the same object. This cast
    // runs before any lookup, so a root of the wrong type fails with a ClassCastException before
    // any child is checked.
    CardView cvRoot = (CardView) rootView;

    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.iv_toggle_expand;
      // The icon is looked up before the message text, so if both are missing, the error names
      // iv_toggle_expand.
      ImageView ivToggleExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleExpand == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ExpandableCardBinding((CardView) rootView, cvRoot, ivToggleExpand, tvMessage);
    }
    // id is whichever of the two ids failed. For example, a card that has its icon but no
    // tv_message reports tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
