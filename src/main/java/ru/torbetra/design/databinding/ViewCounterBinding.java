/*
 * Wraps the counter row layout, which places a PlusMinusButton, a title and a description in a
 * ConstraintLayout root. bind checks btnCounter, then tvDescription, then tvTitle, and throws a
 * NullPointerException naming the first one missing. The root is exposed twice, through getRoot
 * and as cvContainer.
 */
package ru.torbetra.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.PlusMinusButton;
import ru.torbetra.design.R;

public final class ViewCounterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PlusMinusButton btnCounter;

  /**
   * Same object as the root view.
   */
  public final ConstraintLayout cvContainer;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private ViewCounterBinding(ConstraintLayout rootView, PlusMinusButton btnCounter,
      ConstraintLayout cvContainer, TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCounter = btnCounter;
    this.cvContainer = cvContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewCounterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCounterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCounterBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnCounter;
      PlusMinusButton btnCounter = ViewBindings.findChildViewById(rootView, id);
      if (btnCounter == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. A root that is not a
      // ConstraintLayout fails here with ClassCastException, but only after btnCounter was found.
      ConstraintLayout cvContainer = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCounterBinding((ConstraintLayout) rootView, btnCounter, cvContainer,
          tvDescription, tvTitle);
    }
    // Reached only through a break, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
