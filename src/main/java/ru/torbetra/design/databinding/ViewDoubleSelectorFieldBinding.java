/*
 * Wraps a two-option selector field: a LinearLayout root holding a hint text, a RadioGroup, left
 * and right RadioButtons, and a Space gap. inflate ends in bind, which resolves all five children
 * by id in field order and builds the binding only if each is found. Otherwise bind throws a
 * NullPointerException naming the first missing one.
 */
package ru.torbetra.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.R;

public final class ViewDoubleSelectorFieldBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A Space is looked up like the others, so the layout must keep this id even though it only
   * takes up room.
   */
  public final Space dsGap;

  public final RadioButton dsLeft;

  public final RadioGroup dsRadioGroup;

  public final RadioButton dsRight;

  public final TextView trsnDoubleSelectorHint;

  private ViewDoubleSelectorFieldBinding(LinearLayout rootView, Space dsGap, RadioButton dsLeft,
      RadioGroup dsRadioGroup, RadioButton dsRight, TextView trsnDoubleSelectorHint) {
    this.rootView = rootView;
    this.dsGap = dsGap;
    this.dsLeft = dsLeft;
    this.dsRadioGroup = dsRadioGroup;
    this.dsRight = dsRight;
    this.trsnDoubleSelectorHint = trsnDoubleSelectorHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewDoubleSelectorFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDoubleSelectorFieldBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and parent only gives layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_double_selector_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDoubleSelectorFieldBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.dsGap;
      Space dsGap = ViewBindings.findChildViewById(rootView, id);
      if (dsGap == null) {
        break missingId;
      }

      id = R.id.dsLeft;
      // Both buttons are found by id under the root, not through dsRadioGroup, so each must carry
      // its own id in the layout.
      RadioButton dsLeft = ViewBindings.findChildViewById(rootView, id);
      if (dsLeft == null) {
        break missingId;
      }

      id = R.id.dsRadioGroup;
      RadioGroup dsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dsRadioGroup == null) {
        break missingId;
      }

      id = R.id.dsRight;
      RadioButton dsRight = ViewBindings.findChildViewById(rootView, id);
      if (dsRight == null) {
        break missingId;
      }

      id = R.id.trsnDoubleSelectorHint;
      TextView trsnDoubleSelectorHint = ViewBindings.findChildViewById(rootView, id);
      if (trsnDoubleSelectorHint == null) {
        break missingId;
      }

      return new ViewDoubleSelectorFieldBinding((LinearLayout) rootView, dsGap, dsLeft,
          dsRadioGroup, dsRight, trsnDoubleSelectorHint);
    }
    // id still holds the value set just before the failed check. For example, a missing hint
    // reports trsnDoubleSelectorHint's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
