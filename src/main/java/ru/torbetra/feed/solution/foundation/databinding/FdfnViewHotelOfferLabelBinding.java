/*
 * Binds the hotel offer label's leading icon, info icon and title, where the label layout is
 * inflated straight into a caller's ViewGroup. The parent then serves as the root: inflate
 * attaches the layout's children to it and binds that same parent. The binding therefore holds the
 * caller's own view rather than a newly created one.
 */
package ru.torbetra.feed.solution.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;

import ru.torbetra.feed.solution.foundation.R;

public final class FdfnViewHotelOfferLabelBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent or view the caller supplies.
   */
  @NotNull
  private final View rootView;

  @NotNull
  public final ImageView ivInfo;

  @NotNull
  public final ImageView ivLeading;

  @NotNull
  public final TextView tvTitle;

  private FdfnViewHotelOfferLabelBinding(@NotNull View rootView, @NotNull ImageView ivInfo,
      @NotNull ImageView ivLeading, @NotNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivLeading = ivLeading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NotNull
  public View getRoot() {
    return rootView;
  }

  @NotNull
  public static FdfnViewHotelOfferLabelBinding inflate(@NotNull LayoutInflater inflater,
      @NotNull ViewGroup parent) {
    // Checks the NotNull contract at runtime; without a parent there is nothing to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so this class has no separate
    // addView step and no parentless inflate overload.
    inflater.inflate(R.layout.fdfn_view_hotel_offer_label, parent);
    return bind(parent);
  }

  @NotNull
  public static FdfnViewHotelOfferLabelBinding bind(@NotNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLeading;
      ImageView ivLeading = ViewBindings.findChildViewById(rootView, id);
      if (ivLeading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is made, so any View that contains the three children qualifies as the root.
      return new FdfnViewHotelOfferLabelBinding(rootView, ivInfo, ivLeading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
