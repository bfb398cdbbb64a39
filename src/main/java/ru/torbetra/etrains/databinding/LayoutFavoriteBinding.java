/*
 * Wraps the layout_favorite layout, whose root is a lone ImageView, and exposes only that root.
 * inflate builds the view and hands it to bind, which rejects a null root and casts it to
 * ImageView.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.etrains.R;

public final class LayoutFavoriteBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutFavoriteBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_favorite, parent, false);
    if (attachToParent) {
      // Attaching happens here, not inside inflate, so the view is added once. A true
      // attachToParent with a null parent fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoriteBinding bind(@NonNull View rootView) {
    // Casting null would succeed, and nothing else here dereferences rootView, so this check is
    // the only thing that keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFavoriteBinding((ImageView) rootView);
  }
}
