/*
 * View binding for web_module_fragment_web: a LinearLayout root with a toolbar, a WebView, a
 * progress bar, a frame container and two included error layouts. bind resolves the six children
 * in a fixed order. It wraps the two includes in WebModuleNetworkErrorBinding and
 * WebModuleCommonErrorBinding, whose own bind calls check their inner views. Any missing view ends
 * with a NullPointerException naming its resource, so a returned binding has every field set.
 */
package ru.torbetra.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.web.R;

public final class WebModuleFragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout coordinatorWebInfo;

  /**
   * Holds the nested binding rather than the raw view; its getRoot returns the included layout's
   * root view.
   */
  @NonNull
  public final WebModuleNetworkErrorBinding networkError;

  @NonNull
  public final ProgressBar progressWebInfoLoader;

  @NonNull
  public final WebModuleCommonErrorBinding somethingWrong;

  @NonNull
  public final TutuToolbar toolbar;

  @NonNull
  public final WebView webPage;

  private WebModuleFragmentWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout coordinatorWebInfo,
      @NonNull WebModuleNetworkErrorBinding networkError,
      @NonNull ProgressBar progressWebInfoLoader,
      @NonNull WebModuleCommonErrorBinding somethingWrong, @NonNull TutuToolbar toolbar,
      @NonNull WebView webPage) {
    this.rootView = rootView;
    this.coordinatorWebInfo = coordinatorWebInfo;
    this.networkError = networkError;
    this.progressWebInfoLoader = progressWebInfoLoader;
    this.somethingWrong = somethingWrong;
    this.toolbar = toolbar;
    this.webPage = webPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebModuleFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebModuleFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, with parent still available for layout params;
    // attaching, when asked, happens just below.
    View root = inflater.inflate(R.layout.web_module_fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebModuleFragmentWebBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in field order and the first absent one wins. With coordinator_web_info present
    // and network_error absent, the block exits with id set to R.id.network_error, and later views
    // are never searched.
    missingId: {
      id = R.id.coordinator_web_info;
      FrameLayout coordinatorWebInfo = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorWebInfo == null) {
        break missingId;
      }

      id = R.id.network_error;
      View networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside the network
      // error layout surfaces as that binding's own exception, naming an id such as
      // button_network_retry.
      WebModuleNetworkErrorBinding binding_networkError = WebModuleNetworkErrorBinding.bind(networkError);

      id = R.id.progress_web_info_loader;
      ProgressBar progressWebInfoLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressWebInfoLoader == null) {
        break missingId;
      }

      id = R.id.something_wrong;
      View somethingWrong = ViewBindings.findChildViewById(rootView, id);
      if (somethingWrong == null) {
        break missingId;
      }
      // The inner search is scoped to the include's root, so error_content resolves to the view
      // inside this include even though the network error layout reuses that id.
      WebModuleCommonErrorBinding binding_somethingWrong = WebModuleCommonErrorBinding.bind(somethingWrong);

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_page;
      WebView webPage = ViewBindings.findChildViewById(rootView, id);
      if (webPage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new WebModuleFragmentWebBinding((LinearLayout) rootView, coordinatorWebInfo,
          binding_networkError, progressWebInfoLoader, binding_somethingWrong, toolbar, webPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
