package ru.torbetra.etrains.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView of the adventures page. Full-screen video of the page is shown by
 * {@link ru.torbetra.etrains.views.helpers.VideoEnabledWebChromeClient}, which is given this view.
 */
public class VideoEnabledWebView extends WebView {

  public VideoEnabledWebView(Context context) {
    super(context);
  }

  public VideoEnabledWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
