/*
 * Wraps a layout whose root is itself a ComposeView, so there are no children to look up and bind
 * only checks and casts the root. The private root and the public cvTripBduiBottom refer to the
 * same object.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.etrains.R;

public final class TrainRouteBduiItemBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView cvTripBduiBottom;

  private TrainRouteBduiItemBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView cvTripBduiBottom) {
    this.rootView = rootView;
    this.cvTripBduiBottom = cvTripBduiBottom;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainRouteBduiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainRouteBduiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent below only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.train_route_bdui_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainRouteBduiItemBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with a NullPointerException named "rootView"
    // rather than at the cast. A non-null root of another class still fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView cvTripBduiBottom = (ComposeView) rootView;

    return new TrainRouteBduiItemBinding((ComposeView) rootView, cvTripBduiBottom);
  }
}
