/*
 * Binds the platform_item layout, a CardView card holding a selection check box, a vote-days
 * container, an inner ConstraintLayout and two text views. Both inflate overloads end in bind,
 * which looks up five children in a fixed order, reuses the outer CardView as cvRoot, and throws a
 * NullPointerException with the resource name of the first id it cannot find.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class PlatformItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final LinearLayout llVoteDays;

  /**
   * The inner layout with id root, distinct from the CardView that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvVotes;

  private PlatformItemBinding(@NonNull CardView rootView, @NonNull AppCompatCheckBox cbSelect,
      @NonNull CardView cvRoot, @NonNull LinearLayout llVoteDays, @NonNull ConstraintLayout root,
      @NonNull TextView tvPlatform, @NonNull TextView tvVotes) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.cvRoot = cvRoot;
    this.llVoteDays = llVoteDays;
    this.root = root;
    this.tvPlatform = tvPlatform;
    this.tvVotes = tvVotes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself for bind; list adapters pass their
    // parent with attachToParent false so the card gets matching LayoutParams while the list
    // attaches it.
    View root = inflater.inflate(R.layout.platform_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // cvRoot is the outer view itself, cast rather than searched for. Because cb_select is
      // looked up first, a missing check box is reported before a wrong root type is detected.
      CardView cvRoot = (CardView) rootView;

      id = R.id.ll_vote_days;
      LinearLayout llVoteDays = ViewBindings.findChildViewById(rootView, id);
      if (llVoteDays == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_votes;
      TextView tvVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvVotes == null) {
        break missingId;
      }

      // The same CardView reference is passed twice, once as the private root and once as the
      // public cvRoot.
      return new PlatformItemBinding((CardView) rootView, cbSelect, cvRoot, llVoteDays, root,
          tvPlatform, tvVotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
