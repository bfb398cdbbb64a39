/*
 * Binds the network error layout: a ConstraintLayout root holding a ProgressButton from this
 * design package, an ImageView and a TextView for the message. Both inflate overloads end in bind,
 * which resolves the three children in order. bind either returns a binding holding all of them or
 * throws a NullPointerException naming the first missing id.
 */
package ru.torbetra.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.design.R;

public final class ViewNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnLoadAgain;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final TextView tvErrorMessage;

  private ViewNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnLoadAgain, @NonNull ImageView ivNoInternet,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnLoadAgain = btnLoadAgain;
    this.ivNoInternet = ivNoInternet;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.view_network_error, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLoadAgain;
      // The lookup result is assigned as a ProgressButton, so a view with this id of another type
      // throws ClassCastException here instead of reaching the missing-view path.
      ProgressButton btnLoadAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadAgain == null) {
        break missingId;
      }

      id = R.id.ivNoInternet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the three children were found.
      return new ViewNetworkErrorBinding((ConstraintLayout) rootView, btnLoadAgain, ivNoInternet,
          tvErrorMessage);
    }
    // For example, if the button and the image exist but the message view does not, id holds
    // tvErrorMessage's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
