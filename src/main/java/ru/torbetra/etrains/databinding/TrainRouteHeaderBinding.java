/*
 * Binds the route header layout: a RelativeLayout root with six TextViews, found by ID and exposed
 * as final non-null fields. inflate creates the layout without attaching it, optionally adds it to
 * a parent, and passes the root to bind. bind either returns a fully populated binding or throws,
 * so callers never receive a partly filled one.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class TrainRouteHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changes;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView scheme;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView zone;

  private TrainRouteHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView changes,
      @NonNull TextView number, @NonNull TextView scheme, @NonNull TextView title,
      @NonNull TextView type, @NonNull TextView zone) {
    this.rootView = rootView;
    this.changes = changes;
    this.number = number;
    this.scheme = scheme;
    this.title = title;
    this.type = type;
    this.zone = zone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainRouteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. attachToParent set to true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.train_route_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainRouteHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go changes, number, scheme, title, type, zone, and the first missing one in that
    // order is reported. For example, with both title and zone absent, the message names title.
    missingId: {
      id = R.id.changes;
      TextView changes = ViewBindings.findChildViewById(rootView, id);
      if (changes == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.scheme;
      TextView scheme = ViewBindings.findChildViewById(rootView, id);
      if (scheme == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.zone;
      TextView zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup succeeded. A missing
      // child is therefore reported even when the root has the wrong type, and a wrong root type
      // alone gives ClassCastException.
      return new TrainRouteHeaderBinding((RelativeLayout) rootView, changes, number, scheme, title,
          type, zone);
    }
    // id holds the failed ID because each step assigns it immediately before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
