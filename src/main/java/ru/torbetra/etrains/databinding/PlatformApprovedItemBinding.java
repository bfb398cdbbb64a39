/*
 * Binds the platform_approved_item layout, whose outer view is a CardView, to typed fields for a
 * vote-days container, an inner ConstraintLayout, two text views and a guideline. Both inflate
 * overloads create the view tree and forward to bind, which reuses the outer card as cvRoot, looks
 * up five children by id in order, and stops at the first absent one with a NullPointerException
 * naming its id.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class PlatformApprovedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView object as rootView, so cvRoot and getRoot() can be used interchangeably.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final LinearLayout llVoteDays;

  /**
   * A child ConstraintLayout whose id is root; it is not the outer view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvApprovedInfo;

  @NonNull
  public final TextView tvPlatformInfo;

  @NonNull
  public final Guideline vertGuideline50;

  private PlatformApprovedItemBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull LinearLayout llVoteDays, @NonNull ConstraintLayout root,
      @NonNull TextView tvApprovedInfo, @NonNull TextView tvPlatformInfo,
      @NonNull Guideline vertGuideline50) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.llVoteDays = llVoteDays;
    this.root = root;
    this.tvApprovedInfo = tvApprovedInfo;
    this.tvPlatformInfo = tvPlatformInfo;
    this.vertGuideline50 = vertGuideline50;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformApprovedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformApprovedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView afterwards, so the inflater returns the inflated CardView
    // rather than the parent.
    View root = inflater.inflate(R.layout.platform_approved_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformApprovedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The outer view serves as cvRoot, so it is cast rather than looked up; findChildViewById
      // searches only below the view it is given and would not find it. A root that is not a
      // CardView fails here with ClassCastException.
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

      id = R.id.tv_approved_info;
      TextView tvApprovedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedInfo == null) {
        break missingId;
      }

      id = R.id.tv_platform_info;
      TextView tvPlatformInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformInfo == null) {
        break missingId;
      }

      id = R.id.vert_guideline50;
      Guideline vertGuideline50 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline50 == null) {
        break missingId;
      }

      return new PlatformApprovedItemBinding((CardView) rootView, cvRoot, llVoteDays, root,
          tvApprovedInfo, tvPlatformInfo, vertGuideline50);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
