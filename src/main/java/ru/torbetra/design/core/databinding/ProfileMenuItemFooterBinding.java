/*
 * Binds the profile_menu_item_footer layout to typed fields. Either inflate builds the view tree
 * and passes its root to bind, or bind is called on a tree that already exists. bind finds the two
 * TextViews and stores them, with the LinearLayout root, in a holder whose fields never change. If
 * either child is absent, bind throws a NullPointerException that names it.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.R;

public final class ProfileMenuItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fasPolicy;

  @NonNull
  public final TextView fasVersion;

  private ProfileMenuItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fasPolicy, @NonNull TextView fasVersion) {
    this.rootView = rootView;
    this.fasPolicy = fasPolicy;
    this.fasVersion = fasVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout parameters to the new root; whether it is
    // added to parent is decided separately below.
    View root = inflater.inflate(R.layout.profile_menu_item_footer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuItemFooterBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fas_policy;
      TextView fasPolicy = ViewBindings.findChildViewById(rootView, id);
      if (fasPolicy == null) {
        break missingId;
      }

      id = R.id.fas_version;
      TextView fasVersion = ViewBindings.findChildViewById(rootView, id);
      if (fasVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ProfileMenuItemFooterBinding((LinearLayout) rootView, fasPolicy, fasVersion);
    }
    // Example: if both fas_policy and fas_version are absent, id still holds fas_policy, so the
    // message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
