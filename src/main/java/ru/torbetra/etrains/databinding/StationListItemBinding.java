/*
 * Binds the three text views of the station_list_item layout, whose root is a ConstraintLayout.
 * inflate builds the view tree and hands it to bind. bind looks up each text view by id and fails
 * with a NullPointerException naming the first one not found.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class StationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stationDirection;

  @NonNull
  public final TextView stationDistance;

  @NonNull
  public final TextView stationName;

  private StationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stationDirection, @NonNull TextView stationDistance,
      @NonNull TextView stationName) {
    this.rootView = rootView;
    this.stationDirection = stationDirection;
    this.stationDistance = stationDistance;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.station_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order stationDirection, stationDistance, stationName, and id always holds
    // the one being checked. If the last two are both absent, stationDistance is reported.
    missingId: {
      id = R.id.stationDirection;
      TextView stationDirection = ViewBindings.findChildViewById(rootView, id);
      if (stationDirection == null) {
        break missingId;
      }

      id = R.id.stationDistance;
      TextView stationDistance = ViewBindings.findChildViewById(rootView, id);
      if (stationDistance == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // three lookups have passed.
      return new StationListItemBinding((ConstraintLayout) rootView, stationDirection,
          stationDistance, stationName);
    }
    // Resolves the id of the view that was not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
