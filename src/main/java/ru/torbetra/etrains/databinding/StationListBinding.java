/*
 * Gives typed access to the views of the station_list layout, including three included sub-layouts
 * that are wrapped in their own binding classes. inflate builds the tree and calls bind. bind
 * finds each child by id in a fixed order, binds the included layouts through their own bind
 * methods, and passes everything to the private constructor. A failure at any step stops with an
 * exception, so a returned instance has every field set. getRoot returns the root LinearLayout.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.SearchToolbar;

public final class StationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerSuggest;

  /**
   * geoSuggest, history and nearest hold bindings of included layouts rather than raw views; their
   * inner views are reached through those objects.
   */
  @NonNull
  public final LayoutSuggestExpandBinding geoSuggest;

  @NonNull
  public final LayoutHistoryBinding history;

  @NonNull
  public final LayoutNearestBinding nearest;

  @NonNull
  public final RecyclerView rvStations;

  @NonNull
  public final View shadow;

  @NonNull
  public final ConstraintLayout stationRoot;

  @NonNull
  public final SearchToolbar toolbarSearch;

  @NonNull
  public final TextView tvIncorrectFilter;

  private StationListBinding(@NonNull LinearLayout rootView, @NonNull View dividerSuggest,
      @NonNull LayoutSuggestExpandBinding geoSuggest, @NonNull LayoutHistoryBinding history,
      @NonNull LayoutNearestBinding nearest, @NonNull RecyclerView rvStations,
      @NonNull View shadow, @NonNull ConstraintLayout stationRoot,
      @NonNull SearchToolbar toolbarSearch, @NonNull TextView tvIncorrectFilter) {
    this.rootView = rootView;
    this.dividerSuggest = dividerSuggest;
    this.geoSuggest = geoSuggest;
    this.history = history;
    this.nearest = nearest;
    this.rvStations = rvStations;
    this.shadow = shadow;
    this.stationRoot = stationRoot;
    this.toolbarSearch = toolbarSearch;
    this.tvIncorrectFilter = tvIncorrectFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and id is set before each one, so the exception names the first
    // absent view. With both history and rvStations missing, the message names history.
    missingId: {
      id = R.id.dividerSuggest;
      View dividerSuggest = ViewBindings.findChildViewById(rootView, id);
      if (dividerSuggest == null) {
        break missingId;
      }

      id = R.id.geoSuggest;
      View geoSuggest = ViewBindings.findChildViewById(rootView, id);
      if (geoSuggest == null) {
        break missingId;
      }
      // The included layout's own bind checks its inner views. If one of those is missing, that
      // call throws with its own id, and this method's message is never built.
      LayoutSuggestExpandBinding binding_geoSuggest = LayoutSuggestExpandBinding.bind(geoSuggest);

      id = R.id.history;
      View history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }
      LayoutHistoryBinding binding_history = LayoutHistoryBinding.bind(history);

      id = R.id.nearest;
      View nearest = ViewBindings.findChildViewById(rootView, id);
      if (nearest == null) {
        break missingId;
      }
      LayoutNearestBinding binding_nearest = LayoutNearestBinding.bind(nearest);

      id = R.id.rvStations;
      RecyclerView rvStations = ViewBindings.findChildViewById(rootView, id);
      if (rvStations == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.stationRoot;
      ConstraintLayout stationRoot = ViewBindings.findChildViewById(rootView, id);
      if (stationRoot == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      SearchToolbar toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.tvIncorrectFilter;
      TextView tvIncorrectFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, even
      // though every lookup has already succeeded.
      return new StationListBinding((LinearLayout) rootView, dividerSuggest, binding_geoSuggest,
          binding_history, binding_nearest, rvStations, shadow, stationRoot, toolbarSearch,
          tvIncorrectFilter);
    }
    // The resource name of the id left by the last assignment before the break, for example the
    // entry name of rvStations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
