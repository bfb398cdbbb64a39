/*
 * View binding for the fdhc_view_snackbar layout, exposing its close icon and text view. inflate
 * adds the layout into a required parent and binds against that parent, so the parent becomes the
 * root.
 */
package ru.torbetra.feed.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.hotels.R;

public final class FdhcViewSnackbarBinding implements ViewBinding {
  private final View rootView;

  public final ImageView ivClose;

  public final TextView tvText;

  private FdhcViewSnackbarBinding(View rootView, ImageView ivClose,
      TextView tvText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvText = tvText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FdhcViewSnackbarBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found. ivClose
    // is checked first, so when both views are missing only ivClose is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FdhcViewSnackbarBinding(rootView, ivClose, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FdhcViewSnackbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into parent, so the returned binding's root is parent itself
    // rather than a new view.
    inflater.inflate(R.layout.fdhc_view_snackbar, parent);
    return bind(parent);
  }
}
