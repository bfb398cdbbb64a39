/*
 * Full-screen video for a WebView. When the page asks for full screen, onShowCustomView keeps the
 * given view and callback, hides nonVideoLayout and puts the view into videoLayout.
 * onHideCustomView undoes this and tells the page through the kept callback. The optional
 * ToggledFullscreenCallback hears true on entering full screen and false on leaving it.
 */
package ru.torbetra.etrains.views.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import androidx.annotation.Nullable;

import ru.torbetra.etrains.views.VideoEnabledWebView;

/**
 * Chrome client that plays a page's video full screen: the video view the page hands over is put
 * into videoLayout, which is shown instead of nonVideoLayout until the page leaves full screen.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

  /**
   * Gets true after full screen is entered and false after it is left.
   */
  public interface ToggledFullscreenCallback {
    void toggledFullscreen(boolean fullscreen);
  }

  private final View nonVideoLayout;
  private final ViewGroup videoLayout;
  /**
   * When null, the WebChromeClient default loading view is used.
   */
  @Nullable
  private final View loadingView;

  /**
   * Non-null exactly while a video is full screen; both the show and hide methods use it as their
   * guard.
   */
  @Nullable
  private View videoView;
  @Nullable
  private CustomViewCallback videoViewCallback;
  @Nullable
  private ToggledFullscreenCallback toggledFullscreenCallback;

  public VideoEnabledWebChromeClient(View nonVideoLayout, ViewGroup videoLayout, @Nullable View loadingView,
      VideoEnabledWebView webView) {
    this.nonVideoLayout = nonVideoLayout;
    this.videoLayout = videoLayout;
    this.loadingView = loadingView;
  }

  public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
    toggledFullscreenCallback = callback;
  }

  @Override
  public void onShowCustomView(View view, CustomViewCallback callback) {
    if (videoView != null) {
      // Already full screen: the page's new view is refused as WebChromeClient expects.
      callback.onCustomViewHidden();
      return;
    }
    videoView = view;
    videoViewCallback = callback;
    // INVISIBLE keeps the page's layout space while it is hidden.
    nonVideoLayout.setVisibility(View.INVISIBLE);
    videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    videoLayout.setVisibility(View.VISIBLE);
    if (toggledFullscreenCallback != null) {
      toggledFullscreenCallback.toggledFullscreen(true);
    }
  }

  @Override
  public void onHideCustomView() {
    // A hide request without an active full screen does nothing.
    if (videoView == null) {
      return;
    }
    videoLayout.setVisibility(View.INVISIBLE);
    videoLayout.removeView(videoView);
    nonVideoLayout.setVisibility(View.VISIBLE);
    if (videoViewCallback != null) {
      // Tells the WebView that its custom view was dismissed.
      videoViewCallback.onCustomViewHidden();
    }
    // Cleared so that the next onShowCustomView is accepted.
    videoView = null;
    videoViewCallback = null;
    if (toggledFullscreenCallback != null) {
      toggledFullscreenCallback.toggledFullscreen(false);
    }
  }

  @Override
  public View getVideoLoadingProgressView() {
    return loadingView != null ? loadingView : super.getVideoLoadingProgressView();
  }
}
