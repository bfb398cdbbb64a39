/*
 * Binds the dialog_gpay_flow layout to typed fields: a ConstraintLayout root, a ProgressBar and a
 * header TextView. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up each child by id in field order and throws a NullPointerException naming the first
 * missing id; the private constructor runs only once every view is found.
 */
package ru.torbetra.etrain_wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrain_wizard.R;

public final class DialogGpayFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbGpayLoading;

  @NonNull
  public final TextView tvGpayDialogHeader;

  private DialogGpayFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbGpayLoading, @NonNull TextView tvGpayDialogHeader) {
    this.rootView = rootView;
    this.pbGpayLoading = pbGpayLoading;
    this.tvGpayDialogHeader = tvGpayDialogHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpayFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpayFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated layout root, which bind needs, rather
    // than parent; parent still supplies layout params. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_gpay_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpayFlowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_gpay_loading;
      ProgressBar pbGpayLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbGpayLoading == null) {
        break missingId;
      }

      id = R.id.tv_gpay_dialog_header;
      TextView tvGpayDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGpayDialogHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogGpayFlowBinding((ConstraintLayout) rootView, pbGpayLoading,
          tvGpayDialogHeader);
    }
    // For example, if the progress bar is found but the header is not, id still holds
    // R.id.tv_gpay_dialog_header, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
