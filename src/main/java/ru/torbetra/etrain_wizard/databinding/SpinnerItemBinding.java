/*
 * Wraps a spinner row layout whose root is itself a TextView, so the binding exposes the same view
 * twice: as the root and as tvSpinnerItem. Both inflate overloads end in bind, which casts the
 * root instead of looking up a child view.
 */
package ru.torbetra.etrain_wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.torbetra.etrain_wizard.R;

@SuppressWarnings("ALL")
public final class SpinnerItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvSpinnerItem;

  private SpinnerItemBinding(TextView rootView, TextView tvSpinnerItem) {
    this.rootView = rootView;
    this.tvSpinnerItem = tvSpinnerItem;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SpinnerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinnerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so the returned view is the
    // new TextView rather than the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinnerItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the spinner item text view
    TextView tvSpinnerItem = (TextView) rootView;

    return new SpinnerItemBinding((TextView) rootView, tvSpinnerItem);
  }
}
