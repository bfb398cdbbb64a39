/*
 * Holds typed references to the history page: a RecyclerView and an UpdateScheduleView inside a
 * RelativeLayout root. Both inflate overloads end in bind. bind finds the two children by id and
 * either builds the binding or throws, naming the first id it could not find.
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
import ru.torbetra.etrains.screens.schedule.route.page.UpdateScheduleView;

public final class PageHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final UpdateScheduleView viewUpdateSchedule;

  private PageHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull UpdateScheduleView viewUpdateSchedule) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.viewUpdateSchedule = viewUpdateSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.page_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are absent the message names
      // rv_history.
      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.view_update_schedule;
      UpdateScheduleView viewUpdateSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdateSchedule == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new PageHistoryListBinding((RelativeLayout) rootView, rvHistory, viewUpdateSchedule);
    }
    // The id is the one whose lookup returned null. For example, if view_update_schedule alone is
    // absent, the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
