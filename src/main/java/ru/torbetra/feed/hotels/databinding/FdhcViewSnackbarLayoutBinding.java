/*
 * View binding for fdhc_view_snackbar_layout, whose root is a SnackbarView and which has no child
 * views to bind. bind checks for null and casts the given view. inflate builds the layout without
 * attaching it and adds it to parent only when asked.
 */
package ru.torbetra.feed.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.hotels.R;
import ru.torbetra.feed.hotels.core.presentation.favourites.ui.SnackbarView;

public final class FdhcViewSnackbarLayoutBinding implements ViewBinding {
  private final SnackbarView rootView;

  private FdhcViewSnackbarLayoutBinding(SnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  public SnackbarView getRoot() {
    return rootView;
  }

  public static FdhcViewSnackbarLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a SnackbarView.
    return new FdhcViewSnackbarLayoutBinding((SnackbarView) rootView);
  }

  public static FdhcViewSnackbarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FdhcViewSnackbarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fdhc_view_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
