/*
 * Binds the yandex_ad layout, whose LinearLayout root holds one NativeBannerView ad view, to typed
 * fields. inflate inflates the layout and hands the root to bind. bind looks up the ad view and
 * throws a NullPointerException naming its id if the view is absent.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import ru.torbetra.etrains.R;

public final class YandexAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeBannerView yandexNativeAd;

  private YandexAdBinding(@NonNull LinearLayout rootView,
      @NonNull NativeBannerView yandexNativeAd) {
    this.rootView = rootView;
    this.yandexNativeAd = yandexNativeAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YandexAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.yandex_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YandexAdBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.yandex_native_ad;
      NativeBannerView yandexNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (yandexNativeAd == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root other than a LinearLayout fails with
      // ClassCastException.
      return new YandexAdBinding((LinearLayout) rootView, yandexNativeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
