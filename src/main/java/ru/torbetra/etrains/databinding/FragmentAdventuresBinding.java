/*
 * Wraps the fragment_adventures layout, whose RelativeLayout root is also exposed as container.
 * Beside the root it exposes a nested no-internet binding, a non-video layout, a video frame and a
 * VideoEnabledWebView. inflate builds the tree and passes the root to bind, which casts the root
 * first and then looks up each remaining child in order, throwing with the resource name of the
 * first one it cannot find.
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

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.VideoEnabledWebView;

public final class FragmentAdventuresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NoInternetLayoutBinding layoutNoInternet;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final VideoEnabledWebView webView;

  private FragmentAdventuresBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull NoInternetLayoutBinding layoutNoInternet,
      @NonNull RelativeLayout nonVideoLayout, @NonNull FrameLayout videoLayout,
      @NonNull VideoEnabledWebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.layoutNoInternet = layoutNoInternet;
    this.nonVideoLayout = nonVideoLayout;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdventuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdventuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adventures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdventuresBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // container is the root view itself, not a separate child, so it and getRoot() return the
      // same object. This cast comes before any id is assigned, but nothing breaks out before the
      // first lookup, so id is always set by the time the error path reads it.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The included view is wrapped by NoInternetLayoutBinding.bind, which can throw for its own
      // missing children before the remaining lookups here run.
      NoInternetLayoutBinding binding_layoutNoInternet = NoInternetLayoutBinding.bind(layoutNoInternet);

      id = R.id.non_video_layout;
      RelativeLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The web view is checked last, so a layout missing both video_layout and web_view reports
      // video_layout.
      VideoEnabledWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentAdventuresBinding((RelativeLayout) rootView, container, binding_layoutNoInternet, nonVideoLayout,
          videoLayout, webView);
    }
    // id is the id of the failed lookup. For example, if non_video_layout is absent, the message
    // names non_video_layout and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
