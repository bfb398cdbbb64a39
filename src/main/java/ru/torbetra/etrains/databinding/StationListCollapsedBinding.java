/*
 * Binds the station_list_collapsed layout: a LinearLayout root holding a search toolbar, a station
 * RecyclerView, a filter-error TextView, divider and shadow views, an inner ConstraintLayout and
 * three included sub-layouts. bind resolves the ids in field order. For each of the three
 * sub-layouts it finds the container view and passes it to that layout's own binding class,
 * storing the nested binding rather than the view. Any missing id ends the lookup with a
 * NullPointerException naming that id, so callers get either a fully filled binding or an
 * exception.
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

public final class StationListCollapsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerSuggest;

  /**
   * Nested binding for the geo_suggest container; its children are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutSuggestCollapseBinding geoSuggest;

  @NonNull
  public final LayoutHistoryBinding history;

  @NonNull
  public final LayoutNearestBinding nearest;

  @NonNull
  public final RecyclerView rvStations;

  @NonNull
  public final View shadow;

  /**
   * A ConstraintLayout child inside the LinearLayout root, separate from the view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout stationRoot;

  @NonNull
  public final SearchToolbar toolbarSearch;

  @NonNull
  public final TextView tvIncorrectFilter;

  private StationListCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerSuggest, @NonNull LayoutSuggestCollapseBinding geoSuggest,
      @NonNull LayoutHistoryBinding history, @NonNull LayoutNearestBinding nearest,
      @NonNull RecyclerView rvStations, @NonNull View shadow,
      @NonNull ConstraintLayout stationRoot, @NonNull SearchToolbar toolbarSearch,
      @NonNull TextView tvIncorrectFilter) {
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
  public static StationListCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationListCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so the returned view is the layout root itself; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.station_list_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationListCollapsedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider_suggest;
      View dividerSuggest = ViewBindings.findChildViewById(rootView, id);
      if (dividerSuggest == null) {
        break missingId;
      }

      id = R.id.geo_suggest;
      View geoSuggest = ViewBindings.findChildViewById(rootView, id);
      if (geoSuggest == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null; history and
      // nearest follow the same pattern.
      LayoutSuggestCollapseBinding binding_geoSuggest = LayoutSuggestCollapseBinding.bind(geoSuggest);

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

      id = R.id.rv_stations;
      // Typed lookups like this one throw ClassCastException if the view under this id has another
      // class, rather than breaking to the missing-id path.
      RecyclerView rvStations = ViewBindings.findChildViewById(rootView, id);
      if (rvStations == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.station_root;
      ConstraintLayout stationRoot = ViewBindings.findChildViewById(rootView, id);
      if (stationRoot == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      SearchToolbar toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.tv_incorrect_filter;
      TextView tvIncorrectFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectFilter == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot()'s return type and fails with ClassCastException
      // for any other root view.
      return new StationListCollapsedBinding((LinearLayout) rootView, dividerSuggest,
          binding_geoSuggest, binding_history, binding_nearest, rvStations, shadow, stationRoot,
          toolbarSearch, tvIncorrectFilter);
    }
    // For example, if every view up to rv_stations exists but shadow is absent, id holds
    // R.id.shadow and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
