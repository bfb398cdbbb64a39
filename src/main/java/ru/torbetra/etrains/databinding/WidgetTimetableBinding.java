/*
 * Binds the views of the widget_timetable layout to typed fields: a station label, four time
 * labels, a timer label and the info, no-internet and times containers. Callers either use an
 * inflate overload, which inflates the layout and passes its root to bind, or call bind on a root
 * they already have. bind looks up each child in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. A binding is therefore only ever built with every field
 * non-null.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class WidgetTimetableBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as shortcut, because bind casts the root view
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoInternet;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot() refer
   * to one view.
   */
  @NonNull
  public final RelativeLayout shortcut;

  @NonNull
  public final LinearLayout times;

  @NonNull
  public final TextView widgetRouteStationFrom;

  @NonNull
  public final TextView widgetRouteTime1;

  @NonNull
  public final TextView widgetRouteTime2;

  @NonNull
  public final TextView widgetRouteTime3;

  @NonNull
  public final TextView widgetRouteTime4;

  @NonNull
  public final TextView widgetRouteTimer;

  private WidgetTimetableBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoInternet, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout shortcut, @NonNull LinearLayout times,
      @NonNull TextView widgetRouteStationFrom, @NonNull TextView widgetRouteTime1,
      @NonNull TextView widgetRouteTime2, @NonNull TextView widgetRouteTime3,
      @NonNull TextView widgetRouteTime4, @NonNull TextView widgetRouteTimer) {
    this.rootView = rootView;
    this.llNoInternet = llNoInternet;
    this.rlInfo = rlInfo;
    this.shortcut = shortcut;
    this.times = times;
    this.widgetRouteStationFrom = widgetRouteStationFrom;
    this.widgetRouteTime1 = widgetRouteTime1;
    this.widgetRouteTime2 = widgetRouteTime2;
    this.widgetRouteTime3 = widgetRouteTime3;
    this.widgetRouteTime4 = widgetRouteTime4;
    this.widgetRouteTimer = widgetRouteTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimetableBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name after the block.
    int id;
    // Lookups run in declaration order, so only the first absent view is reported, even if several
    // are missing.
    missingId: {
      id = R.id.ll_no_internet;
      LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      // The root itself becomes the shortcut container with no lookup. A root that is not a
      // RelativeLayout fails here with ClassCastException before any later id is checked.
      RelativeLayout shortcut = (RelativeLayout) rootView;

      id = R.id.times;
      LinearLayout times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.widgetRouteStationFrom;
      TextView widgetRouteStationFrom = ViewBindings.findChildViewById(rootView, id);
      if (widgetRouteStationFrom == null) {
        break missingId;
      }

      id = R.id.widgetRouteTime1;
      TextView widgetRouteTime1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRouteTime1 == null) {
        break missingId;
      }

      id = R.id.widgetRouteTime2;
      TextView widgetRouteTime2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRouteTime2 == null) {
        break missingId;
      }

      id = R.id.widgetRouteTime3;
      TextView widgetRouteTime3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRouteTime3 == null) {
        break missingId;
      }

      id = R.id.widgetRouteTime4;
      TextView widgetRouteTime4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRouteTime4 == null) {
        break missingId;
      }

      id = R.id.widgetRouteTimer;
      TextView widgetRouteTimer = ViewBindings.findChildViewById(rootView, id);
      if (widgetRouteTimer == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded. The root is passed twice, once as
      // rootView and once as shortcut.
      return new WidgetTimetableBinding((RelativeLayout) rootView, llNoInternet, rlInfo, shortcut,
          times, widgetRouteStationFrom, widgetRouteTime1, widgetRouteTime2, widgetRouteTime3,
          widgetRouteTime4, widgetRouteTimer);
    }
    // id still holds the value set just before the failed lookup. For example, if ll_no_internet
    // is found but rl_info is absent, the message names rl_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
