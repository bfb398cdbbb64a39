/*
 * Binds the views of one station_schedule_train layout: a warning icon, a divider and four text
 * views under a RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up
 * all six children by id and constructs the instance only if every one is present. Otherwise it
 * throws a NullPointerException whose message names the first view not found.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class StationScheduleTrainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attention;

  /**
   * Typed as plain View, so any view class at the divider id is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvScheme;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private StationScheduleTrainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attention, @NonNull View divider, @NonNull TextView tvRoute,
      @NonNull TextView tvScheme, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.attention = attention;
    this.divider = divider;
    this.tvRoute = tvRoute;
    this.tvScheme = tvScheme;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationScheduleTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationScheduleTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.station_schedule_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationScheduleTrainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run attention, divider, tv_route, tv_scheme, tv_time, tv_type, with id set before
    // each one. If tv_scheme and tv_type are both missing, tv_scheme is reported.
    missingId: {
      id = R.id.attention;
      ImageView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_scheme;
      TextView tvScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new StationScheduleTrainBinding((RelativeLayout) rootView, attention, divider,
          tvRoute, tvScheme, tvTime, tvType);
    }
    // Only reached through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
