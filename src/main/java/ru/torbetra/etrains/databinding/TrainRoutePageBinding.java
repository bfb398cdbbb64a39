/*
 * Binds a layout whose root is the RecyclerView itself, so bind has no child lookups. It rejects a
 * null view, casts it, and stores it both as the private root and as rvRouteScreen. inflate
 * inflates detached and adds the view to the parent only when attachToParent is true.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.etrains.R;

public final class TrainRoutePageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvRouteScreen;

  private TrainRoutePageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvRouteScreen) {
    this.rootView = rootView;
    this.rvRouteScreen = rvRouteScreen;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainRoutePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainRoutePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent set to true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.train_route_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainRoutePageBinding bind(@NonNull View rootView) {
    // A null input fails here with the message "rootView". A root of any other class fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvRouteScreen = (RecyclerView) rootView;

    return new TrainRoutePageBinding((RecyclerView) rootView, rvRouteScreen);
  }
}
