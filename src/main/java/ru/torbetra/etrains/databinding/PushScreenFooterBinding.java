/*
 * Gives typed access to the launch button of the push_screen_footer layout, a ProgressButton from
 * the design package. bind locates btn_launch_app below the root and fails with a
 * NullPointerException naming that id when it is missing; both inflate overloads build the view
 * tree first and then call bind.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;

public final class PushScreenFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnLaunchApp;

  private PushScreenFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnLaunchApp) {
    this.rootView = rootView;
    this.btnLaunchApp = btnLaunchApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushScreenFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushScreenFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.push_screen_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushScreenFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_launch_app;
      ProgressButton btnLaunchApp = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchApp == null) {
        break missingId;
      }

      // Requires the top element to be a ConstraintLayout; the button itself is only found by id,
      // and its type is checked when the lookup result is assigned.
      return new PushScreenFooterBinding((ConstraintLayout) rootView, btnLaunchApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
