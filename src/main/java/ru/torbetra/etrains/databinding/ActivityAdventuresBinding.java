/*
 * Binds the activity_adventures layout to typed fields. inflate builds the view tree, optionally
 * adds it to a parent and passes it to bind, which looks up the app bar, container and toolbar by
 * id. bind throws NullPointerException naming the first id it cannot find. It also casts the root
 * to ConstraintLayout, so the layout's root must be that type. The object holds only these
 * references and keeps no other state.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.AppToolbar;

public final class ActivityAdventuresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flAdventuresContainer;

  @NonNull
  public final AppToolbar toolbar;

  private ActivityAdventuresBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout flAdventuresContainer,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flAdventuresContainer = flAdventuresContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdventuresBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdventuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // the parent; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_adventures, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdventuresBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null lookup breaks out of the block with id still set; only when all three views are
    // found does the method return from inside it.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_adventures_container;
      FrameLayout flAdventuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdventuresContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAdventuresBinding((ConstraintLayout) rootView, appBar,
          flAdventuresContainer, toolbar);
    }
    // If app_bar and the container are found but toolbar is not, id still holds R.id.toolbar, and
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
