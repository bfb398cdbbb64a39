/*
 * Wraps the layout_swap_stations layout, whose root is a single ImageView with no bound children,
 * so binding is only a null check and a cast.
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

public final class LayoutSwapStationsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutSwapStationsBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwapStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwapStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the ImageView itself comes back. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_swap_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwapStationsBinding bind(@NonNull View rootView) {
    // Checked despite the annotation, so a null root throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException.
    return new LayoutSwapStationsBinding((ImageView) rootView);
  }
}
