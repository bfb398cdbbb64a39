/*
 * Binds the activity_main layout to typed fields: an ads container, app bar, bottom navigation,
 * main fragment container, toolbar, ad banner view and no-internet view. inflate inflates the
 * layout, optionally attaches it and calls bind. bind resolves the seven views by id, throws
 * NullPointerException naming the first missing one, and casts the root to RelativeLayout. The
 * binding only holds these references.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.screens.schedule.route.page.UpdateScheduleView;
import ru.torbetra.etrains.views.AppToolbar;
import ru.torbetra.etrains.views.banner.old.AdBannerView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AdBannerView viewBanner;

  @NonNull
  public final UpdateScheduleView viewNoInternet;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull AppBarLayout appBar,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout mainFragmentContainer, @NonNull AppToolbar toolbar,
      @NonNull AdBannerView viewBanner, @NonNull UpdateScheduleView viewNoInternet) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.mainFragmentContainer = mainFragmentContainer;
    this.toolbar = toolbar;
    this.viewBanner = viewBanner;
    this.viewNoInternet = viewNoInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that inflate returns the root that bind expects; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null here, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups go in id-name order, ads_container first and view_no_internet last, and the first
    // null breaks out with id still pointing at that view.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_banner;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // AdBannerView, or at view_no_internet one that is not an UpdateScheduleView, throws
      // ClassCastException instead of reaching the null check.
      AdBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_no_internet;
      UpdateScheduleView viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root of any type other than RelativeLayout
      // fails at this cast.
      return new ActivityMainBinding((RelativeLayout) rootView, adsContainer, appBar,
          bottomNavigation, mainFragmentContainer, toolbar, viewBanner, viewNoInternet);
    }
    // For example, if only view_banner is missing, the first five lookups pass, id is
    // R.id.view_banner, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
