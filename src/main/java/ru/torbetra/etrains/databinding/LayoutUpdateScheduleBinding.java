/*
 * Binds layout_update_schedule, a RelativeLayout root holding a container frame, a progress bar, a
 * message text and a button-like text view. inflate creates the tree and passes its root to bind.
 * bind finds the four children by id in a fixed order and builds the holder only when all are
 * present. The first absent id is turned into its resource name and reported through a
 * NullPointerException.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class LayoutUpdateScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flUpdatingContainer;

  @NonNull
  public final ProgressBar pbCheckLoader;

  @NonNull
  public final TextView tvCheckMessage;

  @NonNull
  public final TextView tvUpdateButton;

  private LayoutUpdateScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flUpdatingContainer, @NonNull ProgressBar pbCheckLoader,
      @NonNull TextView tvCheckMessage, @NonNull TextView tvUpdateButton) {
    this.rootView = rootView;
    this.flUpdatingContainer = flUpdatingContainer;
    this.pbCheckLoader = pbCheckLoader;
    this.tvCheckMessage = tvCheckMessage;
    this.tvUpdateButton = tvUpdateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. A parent, if given,
    // still supplies layout params, and a true attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_update_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order is fl_updating_container, pb_check_loader, tv_check_message, then tv_update_button. If
    // pb_check_loader and tv_update_button are both missing, the message names pb_check_loader,
    // since lookup stops at the first miss.
    missingId: {
      id = R.id.fl_updating_container;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException.
      FrameLayout flUpdatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUpdatingContainer == null) {
        break missingId;
      }

      id = R.id.pb_check_loader;
      ProgressBar pbCheckLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbCheckLoader == null) {
        break missingId;
      }

      id = R.id.tv_check_message;
      TextView tvCheckMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMessage == null) {
        break missingId;
      }

      id = R.id.tv_update_button;
      TextView tvUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateButton == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type surfaces here.
      return new LayoutUpdateScheduleBinding((RelativeLayout) rootView, flUpdatingContainer,
          pbCheckLoader, tvCheckMessage, tvUpdateButton);
    }
    // getResourceName turns the int id into its full name for the message, e.g.
    // ru.torbetra.etrains:id/tv_update_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a plain concat of the fixed text and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
