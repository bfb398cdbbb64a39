/*
 * Gives typed access to the web-view screen layout: a ConstraintLayout root with an app bar, a
 * toolbar, a SwipeRefreshLayout and a WebView. inflate builds the layout and hands its root to
 * bind, or bind can be called on an existing view. bind resolves each id in turn and throws naming
 * the first missing view, so a returned binding always carries all four views.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.AppToolbar;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SwipeRefreshLayout srlWebViewUpdate;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final WebView wvMain;

  /**
   * This constructor is private, so bind is the only place an instance is created, and it passes
   * only views it has already checked.
   */
  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull SwipeRefreshLayout srlWebViewUpdate,
      @NonNull AppToolbar toolbar, @NonNull WebView wvMain) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.srlWebViewUpdate = srlWebViewUpdate;
    this.toolbar = toolbar;
    this.wvMain = wvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind rather than the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.srl_web_view_update;
      // A failed lookup returns null rather than throwing, which is why each result is tested
      // before the next id is assigned.
      SwipeRefreshLayout srlWebViewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (srlWebViewUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv_main;
      // wv_main is looked up last, so it is only reported missing when the three views before it
      // were all found.
      WebView wvMain = ViewBindings.findChildViewById(rootView, id);
      if (wvMain == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root element is of
      // another type.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, appBar, srlWebViewUpdate,
          toolbar, wvMain);
    }
    // id here is whichever id was assigned last before the break, so the message names exactly the
    // one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
