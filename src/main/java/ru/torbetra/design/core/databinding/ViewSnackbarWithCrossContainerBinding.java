/*
 * Inflates or wraps the snackbar container layout and exposes its root. The root is itself a
 * SnackbarWithCrossView, so no child lookups are made.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ru.torbetra.design.core.R;
import ru.torbetra.design.core.SnackbarWithCrossView;

public final class ViewSnackbarWithCrossContainerBinding implements ViewBinding {
  private final SnackbarWithCrossView rootView;

  private ViewSnackbarWithCrossContainerBinding(SnackbarWithCrossView rootView) {
    this.rootView = rootView;
  }

  @Override
  public SnackbarWithCrossView getRoot() {
    return rootView;
  }

  public static ViewSnackbarWithCrossContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSnackbarWithCrossContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view. Adding happens below only on request, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_snackbar_with_cross_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSnackbarWithCrossContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSnackbarWithCrossContainerBinding((SnackbarWithCrossView) rootView);
  }
}
