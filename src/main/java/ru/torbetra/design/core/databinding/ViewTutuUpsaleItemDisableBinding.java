/*
 * Wraps the disable-option item layout, whose ConstraintLayout root holds a radio button and a
 * title. inflate always routes through bind, so both ways of creating the binding share the same
 * checks. bind finds each child by id, checking the button before the title, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.R;

public final class ViewTutuUpsaleItemDisableBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatRadioButton upsaleDisableButton;

  public final TextView upsaleDisableTitle;

  private ViewTutuUpsaleItemDisableBinding(ConstraintLayout rootView,
      AppCompatRadioButton upsaleDisableButton, TextView upsaleDisableTitle) {
    this.rootView = rootView;
    this.upsaleDisableButton = upsaleDisableButton;
    this.upsaleDisableTitle = upsaleDisableTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTutuUpsaleItemDisableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTutuUpsaleItemDisableBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params while keeping control
    // of attachment. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.view_tutu_upsale_item_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTutuUpsaleItemDisableBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.upsale_disable_button;
      AppCompatRadioButton upsaleDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (upsaleDisableButton == null) {
        break missingId;
      }

      id = R.id.upsale_disable_title;
      TextView upsaleDisableTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsaleDisableTitle == null) {
        break missingId;
      }

      // The root cast comes only after both children are found, so a missing child is reported
      // before a wrong root type would be.
      return new ViewTutuUpsaleItemDisableBinding((ConstraintLayout) rootView, upsaleDisableButton,
          upsaleDisableTitle);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
