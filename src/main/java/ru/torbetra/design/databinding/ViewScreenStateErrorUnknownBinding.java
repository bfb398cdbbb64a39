/*
 * Binds a layout whose root is a ScreenStateWithActionView and which exposes no child views, so
 * the binding wraps just that root. The inflate overloads inflate the layout and hand its root to
 * bind. bind performs no lookups; it checks for null and casts.
 */
package ru.torbetra.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.design.R;
import ru.torbetra.design.ScreenStateWithActionView;

public final class ViewScreenStateErrorUnknownBinding implements ViewBinding {
  @NonNull
  private final ScreenStateWithActionView rootView;

  private ViewScreenStateErrorUnknownBinding(@NonNull ScreenStateWithActionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScreenStateWithActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenStateErrorUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenStateErrorUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back for bind, with parent used only
    // for layout params.
    View root = inflater.inflate(R.layout.view_screen_state_error_unknown, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenStateErrorUnknownBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check throws NullPointerException
    // with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ScreenStateWithActionView.
    return new ViewScreenStateErrorUnknownBinding((ScreenStateWithActionView) rootView);
  }
}
