/*
 * Wraps the upsale option item layout: a LinearLayout root with eight required children, including
 * a radio button, title, subtitle, description, price, passengers text, infant info label and a
 * divider. inflate creates the tree and always finishes through bind. bind looks the children up
 * one by one in declaration order and builds the binding only when all eight are present. The
 * final fields hold the view objects found in the tree, so callers update the UI through them
 * directly.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.R;

public final class ViewTutuUpsaleItemOptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvInfantInfoLabel;

  public final AppCompatRadioButton upsaleOptionItemButton;

  /**
   * Typed as AppCompatTextView, so the layout must provide that class or a subclass at this id.
   * Any other widget type there fails with ClassCastException when the lookup result is assigned.
   */
  public final AppCompatTextView upsaleOptionItemDescription;

  /**
   * Declared as plain View, so any widget type may serve as the divider.
   */
  public final View upsaleOptionItemDivider;

  public final TextView upsaleOptionItemPassengers;

  public final TextView upsaleOptionItemPrice;

  public final TextView upsaleOptionItemSubtitle;

  public final TextView upsaleOptionItemTitle;

  private ViewTutuUpsaleItemOptionBinding(LinearLayout rootView, TextView tvInfantInfoLabel,
      AppCompatRadioButton upsaleOptionItemButton, AppCompatTextView upsaleOptionItemDescription,
      View upsaleOptionItemDivider, TextView upsaleOptionItemPassengers,
      TextView upsaleOptionItemPrice, TextView upsaleOptionItemSubtitle,
      TextView upsaleOptionItemTitle) {
    this.rootView = rootView;
    this.tvInfantInfoLabel = tvInfantInfoLabel;
    this.upsaleOptionItemButton = upsaleOptionItemButton;
    this.upsaleOptionItemDescription = upsaleOptionItemDescription;
    this.upsaleOptionItemDivider = upsaleOptionItemDivider;
    this.upsaleOptionItemPassengers = upsaleOptionItemPassengers;
    this.upsaleOptionItemPrice = upsaleOptionItemPrice;
    this.upsaleOptionItemSubtitle = upsaleOptionItemSubtitle;
    this.upsaleOptionItemTitle = upsaleOptionItemTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewTutuUpsaleItemOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTutuUpsaleItemOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. Attachment happens after inflation and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tutu_upsale_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTutuUpsaleItemOptionBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are missing. If both the label and the
      // title are absent, the exception names tvInfantInfoLabel because it is checked first.
      id = R.id.tvInfantInfoLabel;
      TextView tvInfantInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfantInfoLabel == null) {
        break missingId;
      }

      id = R.id.upsale_option_item_button;
      AppCompatRadioButton upsaleOptionItemButton = ViewBindings.findChildViewById(rootView, id);
      if (upsaleOptionItemButton == null) {
        break missingId;
      }

      id = R.id.upsale_option_item_description;
      AppCompatTextView upsaleOptionItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (upsaleOptionItemDescription == null) {
        break missingId;
      }

      id = R.id.upsale_option_item_divider;
      View upsaleOptionItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (upsaleOptionItemDivider == null) {
        break missingId;
      }

      id = R.id.upsale_option_item_passengers;
      TextView upsaleOptionItemPassengers = ViewBindings.findChildViewById(rootView, id);
      if (upsaleOptionItemPassengers == null) {
        break missingId;
      }

      id = R.id.upsale_option_item_price;
      TextView upsaleOptionItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (upsaleOptionItemPrice == null) {
        break missingId;
      }

      id = R.id.upsale_option_item_subtitle;
      TextView upsaleOptionItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (upsaleOptionItemSubtitle == null) {
        break missingId;
      }

      id = R.id.upsale_option_item_title;
      TextView upsaleOptionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsaleOptionItemTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed.
      return new ViewTutuUpsaleItemOptionBinding((LinearLayout) rootView, tvInfantInfoLabel,
          upsaleOptionItemButton, upsaleOptionItemDescription, upsaleOptionItemDivider,
          upsaleOptionItemPassengers, upsaleOptionItemPrice, upsaleOptionItemSubtitle,
          upsaleOptionItemTitle);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
