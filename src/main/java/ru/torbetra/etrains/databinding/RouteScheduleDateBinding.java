/*
 * Binds the route_schedule_date layout: a ConstraintLayout root with a ChipGroup inside a
 * HorizontalScrollView, a divider, a LoaderDialog, a top alert sub-layout and a RecyclerView. Both
 * inflate overloads feed the inflated tree to bind. bind resolves the children by id one at a time
 * and builds the binding only after all of them succeed. The alert view is wrapped in its own
 * LayoutTopAlertBinding, so callers reach its views through routeScheduleAlert.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.LoaderDialog;

public final class RouteScheduleDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgFilter;

  /**
   * The same instance as the private root, exposed publicly; bind sets it by casting, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final HorizontalScrollView hsvFilter;

  @NonNull
  public final LoaderDialog loaderDialog;

  /**
   * A nested binding for the alert sub-layout rather than a raw View.
   */
  @NonNull
  public final LayoutTopAlertBinding routeScheduleAlert;

  @NonNull
  public final RecyclerView rvRouteScheduleTrainList;

  private RouteScheduleDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgFilter, @NonNull ConstraintLayout clContainer,
      @NonNull FrameLayout divider, @NonNull HorizontalScrollView hsvFilter,
      @NonNull LoaderDialog loaderDialog, @NonNull LayoutTopAlertBinding routeScheduleAlert,
      @NonNull RecyclerView rvRouteScheduleTrainList) {
    this.rootView = rootView;
    this.cgFilter = cgFilter;
    this.clContainer = clContainer;
    this.divider = divider;
    this.hsvFilter = hsvFilter;
    this.loaderDialog = loaderDialog;
    this.routeScheduleAlert = routeScheduleAlert;
    this.rvRouteScheduleTrainList = rvRouteScheduleTrainList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater takes layout params from it without
    // attaching the view. The attach below happens only on request, so the view is never added
    // twice.
    View root = inflater.inflate(R.layout.route_schedule_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteScheduleDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cg_filter;
      ChipGroup cgFilter = ViewBindings.findChildViewById(rootView, id);
      if (cgFilter == null) {
        break missingId;
      }

      // The root itself serves as clContainer; a root that is not a ConstraintLayout fails this
      // cast before any later lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hsv_filter;
      HorizontalScrollView hsvFilter = ViewBindings.findChildViewById(rootView, id);
      if (hsvFilter == null) {
        break missingId;
      }

      id = R.id.loader_dialog;
      LoaderDialog loaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.route_schedule_alert;
      // Found as a plain View and passed to LayoutTopAlertBinding.bind. An exception from that
      // call propagates before rv_route_schedule_train_list is looked up.
      View routeScheduleAlert = ViewBindings.findChildViewById(rootView, id);
      if (routeScheduleAlert == null) {
        break missingId;
      }
      LayoutTopAlertBinding binding_routeScheduleAlert = LayoutTopAlertBinding.bind(routeScheduleAlert);

      id = R.id.rv_route_schedule_train_list;
      RecyclerView rvRouteScheduleTrainList = ViewBindings.findChildViewById(rootView, id);
      if (rvRouteScheduleTrainList == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. rootView is cast a second time for the
      // private root.
      return new RouteScheduleDateBinding((ConstraintLayout) rootView, cgFilter, clContainer,
          divider, hsvFilter, loaderDialog, binding_routeScheduleAlert, rvRouteScheduleTrainList);
    }
    // id still holds the lookup that failed. For example, if the chip group and divider were found
    // but the scroll view was not, the message names hsv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
