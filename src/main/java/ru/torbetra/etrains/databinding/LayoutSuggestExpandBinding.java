/*
 * Binds the views of the layout_suggest_expand layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order, stops at the first one it cannot
 * find and throws. Otherwise it builds one holder whose final fields are set once by the private
 * constructor, so instances come only from bind.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class LayoutSuggestExpandBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores the same object in suggestRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCollapseGeo;

  @NonNull
  public final TextView btnTurnOnGeo;

  @NonNull
  public final FrameLayout frame;

  /**
   * Filled by casting the root itself rather than by a child lookup, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout suggestRoot;

  @NonNull
  public final TextView tvGeoTitle;

  @NonNull
  public final TextView tvSuggestGeoMessage;

  @NonNull
  public final TextView tvSuggestGeoTitle;

  @NonNull
  public final View vDividerHorizontal;

  @NonNull
  public final View vDividerVertical;

  private LayoutSuggestExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCollapseGeo, @NonNull TextView btnTurnOnGeo,
      @NonNull FrameLayout frame, @NonNull ConstraintLayout suggestRoot,
      @NonNull TextView tvGeoTitle, @NonNull TextView tvSuggestGeoMessage,
      @NonNull TextView tvSuggestGeoTitle, @NonNull View vDividerHorizontal,
      @NonNull View vDividerVertical) {
    this.rootView = rootView;
    this.btnCollapseGeo = btnCollapseGeo;
    this.btnTurnOnGeo = btnTurnOnGeo;
    this.frame = frame;
    this.suggestRoot = suggestRoot;
    this.tvGeoTitle = tvGeoTitle;
    this.tvSuggestGeoMessage = tvSuggestGeoMessage;
    this.tvSuggestGeoTitle = tvSuggestGeoTitle;
    this.vDividerHorizontal = vDividerHorizontal;
    this.vDividerVertical = vDividerVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated view itself and not the parent. A parent,
    // when given, still supplies layout params, and attaching is done by hand below. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_suggest_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestExpandBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and the first id not found stays in id. For example, with both
    // tvGeoTitle and v_divider_vertical absent, the message names tvGeoTitle.
    missingId: {
      id = R.id.btnCollapseGeo;
      TextView btnCollapseGeo = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapseGeo == null) {
        break missingId;
      }

      id = R.id.btnTurnOnGeo;
      TextView btnTurnOnGeo = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnGeo == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The cast comes before the later lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      ConstraintLayout suggestRoot = (ConstraintLayout) rootView;

      id = R.id.tvGeoTitle;
      TextView tvGeoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoTitle == null) {
        break missingId;
      }

      id = R.id.tv_suggest_geo_message;
      TextView tvSuggestGeoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestGeoMessage == null) {
        break missingId;
      }

      id = R.id.tv_suggest_geo_title;
      TextView tvSuggestGeoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestGeoTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_horizontal;
      View vDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.v_divider_vertical;
      View vDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (vDividerVertical == null) {
        break missingId;
      }

      // Reached only when all eight lookups have found a view.
      return new LayoutSuggestExpandBinding((ConstraintLayout) rootView, btnCollapseGeo,
          btnTurnOnGeo, frame, suggestRoot, tvGeoTitle, tvSuggestGeoMessage, tvSuggestGeoTitle,
          vDividerHorizontal, vDividerVertical);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
