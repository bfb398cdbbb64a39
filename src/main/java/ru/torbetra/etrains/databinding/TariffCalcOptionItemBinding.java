/*
 * Holds typed references to the views of the tariff_calc_option_item layout: a card, two image
 * views, two text views and an inner ConstraintLayout under a LinearLayout root. Either inflate
 * overload builds the tree and calls bind. bind searches for each required child by id, reuses the
 * root itself for llTariffCalcRoot, and hands all of them to the private constructor. If any
 * lookup fails, it throws a NullPointerException naming the first missing view.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class TariffCalcOptionItemBinding implements ViewBinding {
  /**
   * Refers to the same object as llTariffCalcRoot, since bind sets both from the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvTariffCalcOption;

  @NonNull
  public final ImageView ivTariffCalcTroikaBg;

  @NonNull
  public final ImageView ivTariffCalcTroikaIcon;

  /**
   * Not looked up by id; bind assigns the root view here, so it never triggers the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout llTariffCalcRoot;

  @NonNull
  public final ConstraintLayout rootTariffCalcOptionItem;

  @NonNull
  public final TextView tvCalcItemDescr;

  @NonNull
  public final TextView tvCalcItemHeader;

  private TariffCalcOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvTariffCalcOption, @NonNull ImageView ivTariffCalcTroikaBg,
      @NonNull ImageView ivTariffCalcTroikaIcon, @NonNull LinearLayout llTariffCalcRoot,
      @NonNull ConstraintLayout rootTariffCalcOptionItem, @NonNull TextView tvCalcItemDescr,
      @NonNull TextView tvCalcItemHeader) {
    this.rootView = rootView;
    this.cvTariffCalcOption = cvTariffCalcOption;
    this.ivTariffCalcTroikaBg = ivTariffCalcTroikaBg;
    this.ivTariffCalcTroikaIcon = ivTariffCalcTroikaIcon;
    this.llTariffCalcRoot = llTariffCalcRoot;
    this.rootTariffCalcOptionItem = rootTariffCalcOptionItem;
    this.tvCalcItemDescr = tvCalcItemDescr;
    this.tvCalcItemHeader = tvCalcItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffCalcOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffCalcOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tariff_calc_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffCalcOptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check sets id before searching, so a break leaves id on the absent view. For example,
    // with both iv_tariff_calc_troika_icon and tv_calc_item_descr missing, the icon is reported
    // because it is checked first.
    missingId: {
      id = R.id.cv_tariff_calc_option;
      CardView cvTariffCalcOption = ViewBindings.findChildViewById(rootView, id);
      if (cvTariffCalcOption == null) {
        break missingId;
      }

      id = R.id.iv_tariff_calc_troika_bg;
      ImageView ivTariffCalcTroikaBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTariffCalcTroikaBg == null) {
        break missingId;
      }

      id = R.id.iv_tariff_calc_troika_icon;
      ImageView ivTariffCalcTroikaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTariffCalcTroikaIcon == null) {
        break missingId;
      }

      // Cast rather than found, because this field is the root itself; a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups.
      LinearLayout llTariffCalcRoot = (LinearLayout) rootView;

      id = R.id.root_tariff_calc_option_item;
      ConstraintLayout rootTariffCalcOptionItem = ViewBindings.findChildViewById(rootView, id);
      if (rootTariffCalcOptionItem == null) {
        break missingId;
      }

      id = R.id.tv_calc_item_descr;
      TextView tvCalcItemDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcItemDescr == null) {
        break missingId;
      }

      id = R.id.tv_calc_item_header;
      TextView tvCalcItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcItemHeader == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object as llTariffCalcRoot.
      return new TariffCalcOptionItemBinding((LinearLayout) rootView, cvTariffCalcOption,
          ivTariffCalcTroikaBg, ivTariffCalcTroikaIcon, llTariffCalcRoot, rootTariffCalcOptionItem,
          tvCalcItemDescr, tvCalcItemHeader);
    }
    // Resolves the missing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
