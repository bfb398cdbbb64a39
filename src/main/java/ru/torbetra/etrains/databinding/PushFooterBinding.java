/*
 * Wraps the push_footer layout, which exposes no child views by id, so the binding holds only its
 * ConstraintLayout root.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.etrains.R;

public final class PushFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PushFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushFooterBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test, whose message is
    // just the parameter name, and the cast below, which throws ClassCastException for a root that
    // is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PushFooterBinding((ConstraintLayout) rootView);
  }
}
