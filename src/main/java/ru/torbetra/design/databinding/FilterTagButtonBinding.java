/*
 * Wraps a layout whose root is a single TextView. The label field and the root refer to that same
 * view, so no child lookup is needed.
 */
package ru.torbetra.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.torbetra.design.R;

public final class FilterTagButtonBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvFilterTagButtonLabel;

  private FilterTagButtonBinding(TextView rootView, TextView tvFilterTagButtonLabel) {
    this.rootView = rootView;
    this.tvFilterTagButtonLabel = tvFilterTagButtonLabel;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static FilterTagButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterTagButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.filter_tag_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterTagButtonBinding bind(View rootView) {
    // A null root is rejected up front with a NullPointerException naming the parameter, since the
    // cast below would otherwise let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvFilterTagButtonLabel = (TextView) rootView;

    return new FilterTagButtonBinding((TextView) rootView, tvFilterTagButtonLabel);
  }
}
