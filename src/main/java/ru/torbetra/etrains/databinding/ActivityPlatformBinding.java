/*
 * Binds the activity_platform layout to typed fields. inflate inflates it, optionally adds it to a
 * parent and passes the root to bind, which finds the app bar, platform container and toolbar by
 * id. The first missing view raises NullPointerException with its resource name. The root is cast
 * to LinearLayout, so that must be the layout's root type.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.AppToolbar;

public final class ActivityPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flPlatformContainer;

  @NonNull
  public final AppToolbar toolbar;

  private ActivityPlatformBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout flPlatformContainer, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flPlatformContainer = flPlatformContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and false, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root itself; attaching is handled by
    // addView below.
    View root = inflater.inflate(R.layout.activity_platform, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out with id set to that view; the return inside the block runs only
    // once all three are found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_platform_container;
      FrameLayout flPlatformContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlatformContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPlatformBinding((LinearLayout) rootView, appBar, flPlatformContainer,
          toolbar);
    }
    // If app_bar resolves but fl_platform_container does not, id holds R.id.fl_platform_container
    // and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
