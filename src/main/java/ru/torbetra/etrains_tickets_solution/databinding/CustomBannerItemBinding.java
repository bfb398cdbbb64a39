/*
 * Binds the custom_banner_item layout: a FrameLayout root holding one CustomBannerView. bind looks
 * up that single child and reports it by name if it is absent. Only after that does bind cast the
 * root, so flCustomBannerItem and getRoot() are the same FrameLayout.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.custom_banner.view.CustomBannerView;
import ru.torbetra.etrains_tickets_solution.R;

public final class CustomBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomBannerView cbvItem;

  @NonNull
  public final FrameLayout flCustomBannerItem;

  /**
   * Private, so bind is the only caller, and cbvItem is never null here.
   */
  private CustomBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomBannerView cbvItem, @NonNull FrameLayout flCustomBannerItem) {
    this.rootView = rootView;
    this.cbvItem = cbvItem;
    this.flCustomBannerItem = flCustomBannerItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets layout params from parent, and attaching is done here by addView. If
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static CustomBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBannerItemBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported.
    int id;
    // There is one lookup, so after a break id can only be the banner's id.
    missingId: {
      // The banner is checked before the root is cast. If the banner is missing, the error names
      // cbv_item even when the root is also not a FrameLayout.
      id = R.id.cbv_item;
      CustomBannerView cbvItem = ViewBindings.findChildViewById(rootView, id);
      if (cbvItem == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      FrameLayout flCustomBannerItem = (FrameLayout) rootView;

      return new CustomBannerItemBinding((FrameLayout) rootView, cbvItem, flCustomBannerItem);
    }
    // Produces a message ending in id/cbv_item, the only id that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
