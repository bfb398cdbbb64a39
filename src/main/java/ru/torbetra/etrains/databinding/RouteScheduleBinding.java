/*
 * Binds the route_schedule layout: a CoordinatorLayout root holding an app bar, a toolbar, a tab
 * strip, a ProgressButton and a FrameLayout fragment container. inflate produces the view tree,
 * and bind resolves each child by id in a fixed order, stopping at the first one that is absent. A
 * binding object therefore exists only when all five lookups have succeeded. clParent and the
 * private root are the same object, cast from the view passed to bind.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.AppTabLayout;
import ru.torbetra.etrains.views.AppToolbar;

public final class RouteScheduleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressButton btnAeroexpress;

  @NonNull
  public final CoordinatorLayout clParent;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppTabLayout tabs;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private RouteScheduleBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ProgressButton btnAeroexpress, @NonNull CoordinatorLayout clParent,
      @NonNull FrameLayout fragmentContainer, @NonNull AppTabLayout tabs,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAeroexpress = btnAeroexpress;
    this.clParent = clParent;
    this.fragmentContainer = fragmentContainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater takes layout params from it without
    // attaching the view. The attach happens below only on request, so the view is never added
    // twice.
    View root = inflater.inflate(R.layout.route_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order app_bar, btn_aeroexpress, fragment_container, tabs, toolbar. id
      // holds the current one, so a break reports exactly the first missing view; for example, if
      // both tabs and toolbar are absent, the message names tabs.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_aeroexpress;
      ProgressButton btnAeroexpress = ViewBindings.findChildViewById(rootView, id);
      if (btnAeroexpress == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as clParent, so it needs no id check, but a root
      // that is not a CoordinatorLayout fails this cast.
      CoordinatorLayout clParent = (CoordinatorLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      AppTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RouteScheduleBinding((CoordinatorLayout) rootView, appBar, btnAeroexpress,
          clParent, fragmentContainer, tabs, toolbar);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
