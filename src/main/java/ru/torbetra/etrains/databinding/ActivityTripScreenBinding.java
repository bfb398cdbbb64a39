/*
 * Gives typed access to the trip screen layout. Under a ConstraintLayout root it holds an ad
 * container, app bar, buy button, Compose host, loader, tab strip, toolbar and view pager, plus
 * two included sub-layouts that are exposed as nested binding objects. inflate builds the layout
 * and hands its root to bind; bind can also be used directly on an existing view. bind resolves
 * ten ids in a fixed order and stops at the first missing one, so an instance exists only when
 * every view was found.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.AppTabLayout;
import ru.torbetra.etrains.views.AppToolbar;
import ru.torbetra.etrains.views.LoaderDialog;

public final class ActivityTripScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressButton buyButton;

  @NonNull
  public final ComposeView cvTripBduiTop;

  /**
   * Unlike the plain view fields, this field and routeHeader hold nested bindings over an included
   * layout, so views inside the include are reached through this object rather than directly.
   */
  @NonNull
  public final NoInternetLayoutBinding layoutNoInternet;

  @NonNull
  public final LoaderDialog loaderDialog;

  @NonNull
  public final TrainRouteHeaderBinding routeHeader;

  @NonNull
  public final AppTabLayout tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, which passes only values it has
   * already checked for null.
   */
  private ActivityTripScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull AppBarLayout appBar,
      @NonNull ProgressButton buyButton, @NonNull ComposeView cvTripBduiTop,
      @NonNull NoInternetLayoutBinding layoutNoInternet, @NonNull LoaderDialog loaderDialog,
      @NonNull TrainRouteHeaderBinding routeHeader, @NonNull AppTabLayout tabLayout,
      @NonNull AppToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.appBar = appBar;
    this.buyButton = buyButton;
    this.cvTripBduiTop = cvTripBduiTop;
    this.layoutNoInternet = layoutNoInternet;
    this.loaderDialog = loaderDialog;
    this.routeHeader = routeHeader;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind instead of the
    // parent. When attachToParent is true, parent must not be null because it is attached by hand.
    View root = inflater.inflate(R.layout.activity_trip_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. If two views are missing, say ads_container and app_bar, only
      // the first one, ads_container, ends up named in the exception.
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

      id = R.id.buy_button;
      ProgressButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cvTripBduiTop;
      ComposeView cvTripBduiTop = ViewBindings.findChildViewById(rootView, id);
      if (cvTripBduiTop == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      // An included layout is first located as a plain View, because its concrete type is not
      // needed before it is wrapped.
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The null check above runs before this call, so the nested bind is never handed a null
      // root.
      NoInternetLayoutBinding binding_layoutNoInternet = NoInternetLayoutBinding.bind(layoutNoInternet);

      id = R.id.loader_dialog;
      LoaderDialog loaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.route_header;
      View routeHeader = ViewBindings.findChildViewById(rootView, id);
      if (routeHeader == null) {
        break missingId;
      }
      // This follows the same two-step pattern as layoutNoInternet: the located view becomes the
      // root passed to the nested TrainRouteHeaderBinding.
      TrainRouteHeaderBinding binding_routeHeader = TrainRouteHeaderBinding.bind(routeHeader);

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

      // This runs only after all ten lookups succeed. The cast still throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityTripScreenBinding((ConstraintLayout) rootView, adsContainer, appBar,
          buyButton, cvTripBduiTop, binding_layoutNoInternet, loaderDialog, binding_routeHeader,
          tabLayout, toolbar, viewPager);
    }
    // This is reached only through a break, so id names the missing view. For example, if
    // tab_layout is absent, id is R.id.tab_layout and getResourceName returns a name ending in
    // "id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
