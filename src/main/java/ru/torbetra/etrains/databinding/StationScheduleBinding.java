/*
 * Gives typed access to the station_schedule screen layout: app bar, toolbar, tab layout, view
 * pager, a loader view and an included no-internet layout. inflate creates the tree and passes it
 * to bind. bind resolves each view by id in order, wraps the included layout in
 * NoInternetLayoutBinding, and constructs the instance only when every view is found. The root is
 * a RelativeLayout returned by getRoot.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.AppTabLayout;
import ru.torbetra.etrains.views.AppToolbar;
import ru.torbetra.etrains.views.LoaderDialog;

public final class StationScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A binding of the included no-internet layout rather than a raw view; its inner views are
   * accessed through this object.
   */
  @NonNull
  public final NoInternetLayoutBinding layoutNoInternet;

  @NonNull
  public final LoaderDialog loaderDialog;

  @NonNull
  public final AppTabLayout tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private StationScheduleBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull NoInternetLayoutBinding layoutNoInternet, @NonNull LoaderDialog loaderDialog,
      @NonNull AppTabLayout tabLayout, @NonNull AppToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutNoInternet = layoutNoInternet;
    this.loaderDialog = loaderDialog;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below does it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.station_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so a break carries out the id of the first missing
    // view. If both loader_dialog and view_pager are absent, loader_dialog is reported because it
    // is checked earlier.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Runs only after layout_no_internet was found; a missing view inside it makes
      // NoInternetLayoutBinding.bind throw with that inner id instead of one from this method.
      NoInternetLayoutBinding binding_layoutNoInternet = NoInternetLayoutBinding.bind(layoutNoInternet);

      id = R.id.loader_dialog;
      LoaderDialog loaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      AppTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new StationScheduleBinding((RelativeLayout) rootView, appBar,
          binding_layoutNoInternet, loaderDialog, tabLayout, toolbar, viewPager);
    }
    // Builds the exception message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
