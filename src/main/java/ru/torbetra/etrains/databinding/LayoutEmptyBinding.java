/*
 * Wraps the layout_empty layout, whose root is a single ImageView with no children, so the binding
 * holds only that root. inflate builds the view and passes it to bind, which checks it for null
 * and casts it.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutEmptyBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // There are no child lookups to touch rootView first, and casting null succeeds in Java.
    // Without this check, a null root would yield a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with a ClassCastException.
    return new LayoutEmptyBinding((ImageView) rootView);
  }
}
