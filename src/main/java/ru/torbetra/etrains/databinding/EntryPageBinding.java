/*
 * Inflates or wraps the entry_page layout and keeps typed references to its schedule container,
 * its loader dialog and two included sub-layouts, each wrapped in its own binding. Callers either
 * use inflate, which builds the view tree and hands its root to bind, or call bind directly on a
 * view they already inflated. bind looks up each required child by id in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. As a result, the private
 * constructor only ever receives non-null views.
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

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.LoaderDialog;

public final class EntryPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flScheduleContainer;

  @NonNull
  public final NoInternetLayoutBinding layoutNoInternet;

  @NonNull
  public final RouteTwinsScheduleBinding layoutTwinsRedirect;

  @NonNull
  public final LoaderDialog loaderDialog;

  /**
   * Private, so the only way to get an instance is through bind, after every child lookup has
   * succeeded.
   */
  private EntryPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flScheduleContainer, @NonNull NoInternetLayoutBinding layoutNoInternet,
      @NonNull RouteTwinsScheduleBinding layoutTwinsRedirect,
      @NonNull LoaderDialog loaderDialog) {
    this.rootView = rootView;
    this.flScheduleContainer = flScheduleContainer;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutTwinsRedirect = layoutTwinsRedirect;
    this.loaderDialog = loaderDialog;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, by the addView
    // below. When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.entry_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.fl_schedule_container;
      FrameLayout flScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScheduleContainer == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The included layout's root is wrapped by its own binding, whose bind does its own child
      // lookups and can throw for children missing there.
      NoInternetLayoutBinding binding_layoutNoInternet = NoInternetLayoutBinding.bind(layoutNoInternet);

      id = R.id.layout_twins_redirect;
      View layoutTwinsRedirect = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwinsRedirect == null) {
        break missingId;
      }
      RouteTwinsScheduleBinding binding_layoutTwinsRedirect = RouteTwinsScheduleBinding.bind(layoutTwinsRedirect);

      id = R.id.loader_dialog;
      LoaderDialog loaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (loaderDialog == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // CoordinatorLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      return new EntryPageBinding((CoordinatorLayout) rootView, flScheduleContainer,
          binding_layoutNoInternet, binding_layoutTwinsRedirect, loaderDialog);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null. For example, if fl_schedule_container is found but layout_no_internet
    // is not, the message names layout_no_internet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
