/*
 * Binds the view_booking_info_order_details layout: a LinearLayout root, a FilledButton, two
 * TextViews and a nested PaymentButtonsGpayAboveBinding built from the llPaymentBlock child.
 * inflate creates the tree and defers to bind. bind checks the required ids in a fixed order and
 * throws a NullPointerException that names the first one absent. The root is exposed both through
 * getRoot and through llBookingOrderDetailsRoot.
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

import ru.torbetra.design.FilledButton;
import ru.torbetra.design.core.R;

public final class ViewBookingInfoOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilledButton btnBookingCancelDetails;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llBookingOrderDetailsRoot;

  /**
   * Holds the nested binding built from the llPaymentBlock view, not the view itself.
   */
  @NonNull
  public final PaymentButtonsGpayAboveBinding llPaymentBlock;

  @NonNull
  public final TextView tvBookingOrderDetails;

  @NonNull
  public final TextView tvBookingOrderDetailsHeader;

  private ViewBookingInfoOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FilledButton btnBookingCancelDetails,
      @NonNull LinearLayout llBookingOrderDetailsRoot,
      @NonNull PaymentButtonsGpayAboveBinding llPaymentBlock,
      @NonNull TextView tvBookingOrderDetails, @NonNull TextView tvBookingOrderDetailsHeader) {
    this.rootView = rootView;
    this.btnBookingCancelDetails = btnBookingCancelDetails;
    this.llBookingOrderDetailsRoot = llBookingOrderDetailsRoot;
    this.llPaymentBlock = llPaymentBlock;
    this.tvBookingOrderDetails = tvBookingOrderDetails;
    this.tvBookingOrderDetailsHeader = tvBookingOrderDetailsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingInfoOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingInfoOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false: parent shapes the layout parameters, while attachToParent alone
    // decides whether the root is added.
    View root = inflater.inflate(R.layout.view_booking_info_order_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingInfoOrderDetailsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnBookingCancelDetails;
      // This lookup comes before the root cast, so a missing button is reported even when the root
      // is not a LinearLayout.
      FilledButton btnBookingCancelDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnBookingCancelDetails == null) {
        break missingId;
      }

      LinearLayout llBookingOrderDetailsRoot = (LinearLayout) rootView;

      id = R.id.llPaymentBlock;
      // Found as a plain View so that it can be handed to the nested binding's bind.
      View llPaymentBlock = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentBlock == null) {
        break missingId;
      }
      // The result of the nested bind is not checked against null here, and any failure inside it
      // comes from that class, not from the missingId block below.
      PaymentButtonsGpayAboveBinding binding_llPaymentBlock = PaymentButtonsGpayAboveBinding.bind(llPaymentBlock);

      id = R.id.tvBookingOrderDetails;
      TextView tvBookingOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvBookingOrderDetailsHeader;
      TextView tvBookingOrderDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingOrderDetailsHeader == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, stored in rootView
      // and llBookingOrderDetailsRoot.
      return new ViewBookingInfoOrderDetailsBinding((LinearLayout) rootView,
          btnBookingCancelDetails, llBookingOrderDetailsRoot, binding_llPaymentBlock,
          tvBookingOrderDetails, tvBookingOrderDetailsHeader);
    }
    // Example: if tvBookingOrderDetails and tvBookingOrderDetailsHeader are both absent, the
    // checks stop at tvBookingOrderDetails, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
