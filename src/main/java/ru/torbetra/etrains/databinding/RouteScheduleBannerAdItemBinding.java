/*
 * Wraps the route_schedule_banner_ad_item layout. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up the one required BannerAdView, stores it in a final field next to
 * the FrameLayout root, and throws if it is absent, so a caller gets either a complete binding or
 * an exception that names the missing id.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import ru.torbetra.etrains.R;

public final class RouteScheduleBannerAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerAdView yandexBannerAd;

  /**
   * Private, so instances come only from bind, which has already checked that the banner view
   * exists.
   */
  private RouteScheduleBannerAdItemBinding(@NonNull FrameLayout rootView,
      @NonNull BannerAdView yandexBannerAd) {
    this.rootView = rootView;
    this.yandexBannerAd = yandexBannerAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteScheduleBannerAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteScheduleBannerAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater takes layout params from it without
    // attaching the view. The addView below attaches it only when asked, so the view is never
    // added twice.
    View root = inflater.inflate(R.layout.route_schedule_banner_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteScheduleBannerAdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.yandex_banner_ad;
      BannerAdView yandexBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (yandexBannerAd == null) {
        break missingId;
      }

      // This cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new RouteScheduleBannerAdItemBinding((FrameLayout) rootView, yandexBannerAd);
    }
    // Reached only through the break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
