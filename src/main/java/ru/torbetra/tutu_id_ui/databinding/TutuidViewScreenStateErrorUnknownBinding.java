/*
 * Wraps the root view of layout tutuid_view_screen_state_error_unknown as a ViewBinding. Inflation
 * goes through bind, which casts the root to ScreenStateWithActionView. The layout must keep that
 * root type, or bind throws ClassCastException. The binding holds only that root, and getRoot
 * returns it.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.tutu_id_ui.R;
import ru.torbetra.tutu_id_ui.presentation.view.ScreenStateWithActionView;

/**
 * Binding for a layout whose root is a ScreenStateWithActionView and which exposes no child
 * views.
 */
public final class TutuidViewScreenStateErrorUnknownBinding implements ViewBinding {
  @NonNull
  private final ScreenStateWithActionView rootView;

  private TutuidViewScreenStateErrorUnknownBinding(
      @NonNull ScreenStateWithActionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScreenStateWithActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutuidViewScreenStateErrorUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the returned root has no parent, and its XML layout params are not
    // resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidViewScreenStateErrorUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the result is the layout root; the addView below
    // does the attaching instead.
    View root = inflater.inflate(R.layout.tutuid_view_screen_state_error_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutuidViewScreenStateErrorUnknownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TutuidViewScreenStateErrorUnknownBinding((ScreenStateWithActionView) rootView);
  }
}
