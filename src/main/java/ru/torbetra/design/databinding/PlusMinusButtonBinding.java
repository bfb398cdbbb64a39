/*
 * Wraps the plus/minus control layout: a ConstraintLayout root with a minus button, a plus button
 * and a value text. inflate inflates and hands off to bind, which finds the three children in that
 * order. bind throws a NullPointerException naming the first missing id, so a returned binding
 * always has all three set.
 */
package ru.torbetra.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.R;

public final class PlusMinusButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton minusBtn;

  public final ImageButton plusBtn;

  public final TextView valueTxt;

  private PlusMinusButtonBinding(ConstraintLayout rootView, ImageButton minusBtn,
      ImageButton plusBtn, TextView valueTxt) {
    this.rootView = rootView;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.valueTxt = valueTxt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PlusMinusButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlusMinusButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only, and adding to it is done manually when
    // attachToParent is true. That flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.plus_minus_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlusMinusButtonBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.minusBtn;
      ImageButton minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageButton plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.valueTxt;
      TextView valueTxt = ViewBindings.findChildViewById(rootView, id);
      if (valueTxt == null) {
        break missingId;
      }

      return new PlusMinusButtonBinding((ConstraintLayout) rootView, minusBtn, plusBtn, valueTxt);
    }
    // id is the one from the failed check. For example, a layout without valueTxt yields a message
    // ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
