/*
 * Gives typed access to the container, switch, label, value and divider of the view_preference
 * layout, rooted in a RelativeLayout. inflate builds the tree and bind looks up the five ids in
 * order, stopping at the first missing one with a NullPointerException. When all five are present,
 * bind builds the instance. The fields are final, so an instance stays tied to one inflated tree.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class ViewPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Separate from rootView: it is found by the container id among the root's descendants, not
   * taken from the root itself.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Held as SwitchCompat, matching the type bind reads it as; a view of another class under this
   * id would fail that implicit cast.
   */
  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vDivider;

  /**
   * Private, so every instance comes from bind with all five views already confirmed non-null.
   */
  private ViewPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull SwitchCompat switcher, @NonNull TextView tvLabel,
      @NonNull TextView tvValue, @NonNull View vDivider) {
    this.rootView = rootView;
    this.container = container;
    this.switcher = switcher;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; parent only affects its layout params, and
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.view_preference, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the final cast throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static ViewPreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null lookup breaks out with id naming that view; for example, a missing tv_value leaves
    // container, switcher and tv_label found but discarded, and v_divider is never checked.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchCompat switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ViewPreferenceBinding((RelativeLayout) rootView, container, switcher, tvLabel,
          tvValue, vDivider);
    }
    // The numeric id is turned into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
