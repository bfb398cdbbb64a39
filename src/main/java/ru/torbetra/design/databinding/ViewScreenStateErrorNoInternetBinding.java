/*
 * Binds a layout whose root is itself a ScreenStateWithActionView and which exposes no child
 * views, so the binding holds only that root. The inflate overloads inflate the layout and pass
 * its root to bind. bind does no id lookups; it only rejects null and casts.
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

public final class ViewScreenStateErrorNoInternetBinding implements ViewBinding {
  @NonNull
  private final ScreenStateWithActionView rootView;

  private ViewScreenStateErrorNoInternetBinding(@NonNull ScreenStateWithActionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScreenStateWithActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenStateErrorNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenStateErrorNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ScreenStateWithActionView root, not parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.view_screen_state_error_no_internet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenStateErrorNoInternetBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this test makes a null root fail at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ScreenStateWithActionView fails here with ClassCastException.
    return new ViewScreenStateErrorNoInternetBinding((ScreenStateWithActionView) rootView);
  }
}
