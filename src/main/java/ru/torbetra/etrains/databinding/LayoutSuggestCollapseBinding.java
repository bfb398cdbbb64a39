/*
 * Wraps the layout_suggest_collapse layout, a ConstraintLayout with two text-view buttons, a
 * frame, three texts and two dividers, and exposes the root a second time as suggestRoot. inflate
 * builds the tree and passes the root to bind. bind checks the three ids before suggestRoot, casts
 * the root, and then checks the remaining five ids. It throws with the resource name of the first
 * child that is missing, so the constructor only ever sees non-null views.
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

public final class LayoutSuggestCollapseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are typed as TextView, so callers get text and click handling but no
   * Button-specific API.
   */
  @NonNull
  public final TextView btnCollapseGeo;

  @NonNull
  public final TextView btnTurnOnGeo;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout suggestRoot;

  @NonNull
  public final TextView tvGeoTitle;

  @NonNull
  public final TextView tvSuggestGeoMessage;

  @NonNull
  public final TextView tvSuggestGeoTitle;

  /**
   * Both dividers are plain Views, since only their presence and position are needed.
   */
  @NonNull
  public final View vDividerHorizontal;

  @NonNull
  public final View vDividerVertical;

  private LayoutSuggestCollapseBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSuggestCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is added at most once, through addView. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_suggest_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestCollapseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // The first lookup sets id before any break can happen, which is what lets the error path
      // below read id safely.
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

      // suggestRoot is the root itself, not a child. The cast happens after three lookups, so a
      // wrong root type is caught here only if btnCollapseGeo, btnTurnOnGeo and frame were all
      // found. Otherwise the missing-view error comes first.
      ConstraintLayout suggestRoot = (ConstraintLayout) rootView;

      id = R.id.tvGeoTitle;
      TextView tvGeoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoTitle == null) {
        break missingId;
      }

      // From here on the ids switch to snake case, while the earlier ones are in camel case, and
      // each must match the layout as written.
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

      // rootView is cast again for the root field, so getRoot() and suggestRoot refer to the same
      // ConstraintLayout.
      return new LayoutSuggestCollapseBinding((ConstraintLayout) rootView, btnCollapseGeo,
          btnTurnOnGeo, frame, suggestRoot, tvGeoTitle, tvSuggestGeoMessage, tvSuggestGeoTitle,
          vDividerHorizontal, vDividerVertical);
    }
    // id names the first failed lookup in order. For example, if every view exists except
    // v_divider_horizontal, the message names v_divider_horizontal and v_divider_vertical is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
