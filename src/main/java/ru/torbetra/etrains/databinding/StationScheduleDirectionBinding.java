/*
 * Gives typed access to the station_schedule_direction layout: a list of schedule rows, a loader
 * view and an included no-internet layout, under a RelativeLayout root. inflate builds the tree
 * and calls bind. bind finds the three children by id, binds the included layout through
 * NoInternetLayoutBinding, and throws a NullPointerException naming the first view it cannot find.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.LoaderDialog;

public final class StationScheduleDirectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included layout, not the included view itself.
   */
  @NonNull
  public final NoInternetLayoutBinding layoutNoInternet;

  @NonNull
  public final LoaderDialog loaderDialog;

  @NonNull
  public final RecyclerView rvStationSchedule;

  private StationScheduleDirectionBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetLayoutBinding layoutNoInternet, @NonNull LoaderDialog loaderDialog,
      @NonNull RecyclerView rvStationSchedule) {
    this.rootView = rootView;
    this.layoutNoInternet = layoutNoInternet;
    this.loaderDialog = loaderDialog;
    this.rvStationSchedule = rvStationSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationScheduleDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationScheduleDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.station_schedule_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationScheduleDirectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order layout_no_internet, loader_dialog, rv_station_schedule; id holds the
    // current one, so the earliest absent view is named.
    missingId: {
      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Inner views of the included layout are checked by its own bind, which throws with its own
      // id if one is absent.
      NoInternetLayoutBinding binding_layoutNoInternet = NoInternetLayoutBinding.bind(layoutNoInternet);

      id = R.id.loader_dialog;
      LoaderDialog loaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.rv_station_schedule;
      RecyclerView rvStationSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvStationSchedule == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws ClassCastException here.
      return new StationScheduleDirectionBinding((RelativeLayout) rootView,
          binding_layoutNoInternet, loaderDialog, rvStationSchedule);
    }
    // Converts the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
