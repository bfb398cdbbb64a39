/*
 * Binds the dialog_gpay_network_error layout to its ConstraintLayout root and three TextViews: a
 * close control, a header and a message. inflate builds the view tree and passes its root to bind.
 * bind checks the three ids in order and stops at the first one that is absent, reporting it by
 * resource name in a NullPointerException, so a binding object exists only with all its fields
 * non-null.
 */
package ru.torbetra.etrain_wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrain_wizard.R;

public final class DialogGpayNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDialogClose;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogMessage;

  private DialogGpayNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDialogClose, @NonNull TextView tvDialogHeader,
      @NonNull TextView tvDialogMessage) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpayNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpayNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects; any
    // attachment happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gpay_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpayNetworkErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_dialog_close;
      // The close control is looked up as a TextView, so the view with this id must be a TextView
      // or a subclass, or the assignment throws ClassCastException.
      TextView btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_header;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      return new DialogGpayNetworkErrorBinding((ConstraintLayout) rootView, btnDialogClose,
          tvDialogHeader, tvDialogMessage);
    }
    // Reached only through a break, when id holds the first missing id; for example, it is
    // R.id.tv_dialog_message when the close control and the header were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
