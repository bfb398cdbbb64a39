/*
 * Binds one station row of a train route: a ConstraintLayout root with three ImageViews, five
 * TextViews and a LinearLayout, all resolved by ID into final non-null fields. inflate builds the
 * row detached, optionally adds it to a parent, and always finishes in bind. bind searches for
 * each child in a fixed order and either returns a complete binding or throws for the first
 * missing ID. trainRouteStationRoot is not looked up; it is the root view itself.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class TrainRouteStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomMarker;

  @NonNull
  public final ImageView centerMarker;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView factualInfo;

  @NonNull
  public final LinearLayout llMainStationInfo;

  @NonNull
  public final TextView noStopInfo;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final ImageView topMarker;

  /**
   * This is the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout trainRouteStationRoot;

  @NonNull
  public final TextView zoneNumber;

  private TrainRouteStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomMarker, @NonNull ImageView centerMarker,
      @NonNull TextView departureTime, @NonNull TextView factualInfo,
      @NonNull LinearLayout llMainStationInfo, @NonNull TextView noStopInfo,
      @NonNull TextView stationName, @NonNull ImageView topMarker,
      @NonNull ConstraintLayout trainRouteStationRoot, @NonNull TextView zoneNumber) {
    this.rootView = rootView;
    this.bottomMarker = bottomMarker;
    this.centerMarker = centerMarker;
    this.departureTime = departureTime;
    this.factualInfo = factualInfo;
    this.llMainStationInfo = llMainStationInfo;
    this.noStopInfo = noStopInfo;
    this.stationName = stationName;
    this.topMarker = topMarker;
    this.trainRouteStationRoot = trainRouteStationRoot;
    this.zoneNumber = zoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainRouteStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainRouteStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. attachToParent set to true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.train_route_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainRouteStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are searched in alphabetical order of their IDs, and the first absent one ends the
    // block. For example, with both center_marker and zone_number missing, only center_marker is
    // named.
    missingId: {
      id = R.id.bottom_marker;
      ImageView bottomMarker = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarker == null) {
        break missingId;
      }

      id = R.id.center_marker;
      ImageView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.departure_time;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.factual_info;
      TextView factualInfo = ViewBindings.findChildViewById(rootView, id);
      if (factualInfo == null) {
        break missingId;
      }

      id = R.id.ll_main_station_info;
      // The lookup casts on assignment, so a view with this ID that is not a LinearLayout throws
      // ClassCastException rather than the missing-ID exception.
      LinearLayout llMainStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMainStationInfo == null) {
        break missingId;
      }

      id = R.id.no_stop_info;
      TextView noStopInfo = ViewBindings.findChildViewById(rootView, id);
      if (noStopInfo == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.top_marker;
      ImageView topMarker = ViewBindings.findChildViewById(rootView, id);
      if (topMarker == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout passes the first
      // eight searches and then fails here with ClassCastException, so zone_number is never
      // checked in that case.
      ConstraintLayout trainRouteStationRoot = (ConstraintLayout) rootView;

      id = R.id.zone_number;
      TextView zoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (zoneNumber == null) {
        break missingId;
      }

      // rootView is cast again for the private field; both casts give the same object as
      // trainRouteStationRoot.
      return new TrainRouteStationBinding((ConstraintLayout) rootView, bottomMarker, centerMarker,
          departureTime, factualInfo, llMainStationInfo, noStopInfo, stationName, topMarker,
          trainRouteStationRoot, zoneNumber);
    }
    // id is reassigned before each search, so here it is the ID that was not found, turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
