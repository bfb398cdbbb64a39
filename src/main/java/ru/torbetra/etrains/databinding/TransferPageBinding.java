/*
 * Binds the transfer page: a ConstraintLayout root with a ComposeView, a RecyclerView, a sticky
 * ConstraintLayout, a LoaderDialog and three included layouts wrapped in their own binding
 * classes. inflate builds the page detached, optionally adds it to a parent, and delegates to
 * bind. bind searches for each child by ID in a fixed order. For an included layout, it finds the
 * include's root view and passes it to that layout's bind, nesting the child binding inside this
 * one. A missing direct child stops binding with a message naming its ID.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.LoaderDialog;

public final class TransferPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clTransferContainer;

  @NonNull
  public final ComposeView cvTransfersBduiTop;

  /**
   * This field holds a binding object, not a view; the included layout's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final NoInternetLayoutBinding layoutNoInternet;

  @NonNull
  public final NoScheduleLayoutBinding layoutNoSchedule;

  @NonNull
  public final ConstraintLayout llStickyContainer;

  @NonNull
  public final LoaderDialog loaderDialog;

  @NonNull
  public final RecyclerView rvTransfer;

  @NonNull
  public final LayoutTopAlertBinding transferAlert;

  private TransferPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTransferContainer, @NonNull ComposeView cvTransfersBduiTop,
      @NonNull NoInternetLayoutBinding layoutNoInternet,
      @NonNull NoScheduleLayoutBinding layoutNoSchedule,
      @NonNull ConstraintLayout llStickyContainer, @NonNull LoaderDialog loaderDialog,
      @NonNull RecyclerView rvTransfer, @NonNull LayoutTopAlertBinding transferAlert) {
    this.rootView = rootView;
    this.clTransferContainer = clTransferContainer;
    this.cvTransfersBduiTop = cvTransfersBduiTop;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutNoSchedule = layoutNoSchedule;
    this.llStickyContainer = llStickyContainer;
    this.loaderDialog = loaderDialog;
    this.rvTransfer = rvTransfer;
    this.transferAlert = transferAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent set to true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.transfer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a wrong root type gives ClassCastException before
      // any missing child can be reported.
      ConstraintLayout clTransferContainer = (ConstraintLayout) rootView;

      id = R.id.cvTransfersBduiTop;
      ComposeView cvTransfersBduiTop = ViewBindings.findChildViewById(rootView, id);
      if (cvTransfersBduiTop == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found and before the remaining lookups. Any
      // exception it throws leaves this method unchanged rather than going through the missing-ID
      // path.
      NoInternetLayoutBinding binding_layoutNoInternet = NoInternetLayoutBinding.bind(layoutNoInternet);

      id = R.id.layout_no_schedule;
      View layoutNoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSchedule == null) {
        break missingId;
      }
      // Because bindings are created in order, a failure inside this nested bind hides any later
      // missing child, such as rv_transfer.
      NoScheduleLayoutBinding binding_layoutNoSchedule = NoScheduleLayoutBinding.bind(layoutNoSchedule);

      id = R.id.llStickyContainer;
      ConstraintLayout llStickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStickyContainer == null) {
        break missingId;
      }

      id = R.id.loader_dialog;
      // The generic lookup casts to LoaderDialog on assignment, so a view of another type under
      // this ID throws ClassCastException.
      LoaderDialog loaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.rv_transfer;
      RecyclerView rvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvTransfer == null) {
        break missingId;
      }

      id = R.id.transfer_alert;
      View transferAlert = ViewBindings.findChildViewById(rootView, id);
      if (transferAlert == null) {
        break missingId;
      }
      // This is the last nested binding, built only after every direct child above was found.
      LayoutTopAlertBinding binding_transferAlert = LayoutTopAlertBinding.bind(transferAlert);

      return new TransferPageBinding((ConstraintLayout) rootView, clTransferContainer,
          cvTransfersBduiTop, binding_layoutNoInternet, binding_layoutNoSchedule, llStickyContainer,
          loaderDialog, rvTransfer, binding_transferAlert);
    }
    // id names the last direct child searched. Failures inside the nested bind calls never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
