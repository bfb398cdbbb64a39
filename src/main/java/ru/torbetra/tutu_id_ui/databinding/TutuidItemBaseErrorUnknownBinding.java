/*
 * Wraps the root view of layout tutuid_item_base_error_unknown as a ViewBinding. Both inflate
 * overloads end in bind, which casts the given view to ScreenStateErrorUnknownView. The layout's
 * root must therefore be that type, or bind throws ClassCastException. getRoot then returns that
 * same instance, and no child views are looked up.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.tutu_id_ui.R;
import ru.torbetra.tutu_id_ui.presentation.view.ScreenStateErrorUnknownView;

/**
 * Binding for a layout whose root is a ScreenStateErrorUnknownView and which exposes no child
 * views.
 */
public final class TutuidItemBaseErrorUnknownBinding implements ViewBinding {
  @NonNull
  private final ScreenStateErrorUnknownView rootView;

  private TutuidItemBaseErrorUnknownBinding(
      @NonNull ScreenStateErrorUnknownView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScreenStateErrorUnknownView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutuidItemBaseErrorUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidItemBaseErrorUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent, which is what
    // bind needs; the attaching is done by hand below.
    View root = inflater.inflate(R.layout.tutuid_item_base_error_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutuidItemBaseErrorUnknownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TutuidItemBaseErrorUnknownBinding((ScreenStateErrorUnknownView) rootView);
  }
}
