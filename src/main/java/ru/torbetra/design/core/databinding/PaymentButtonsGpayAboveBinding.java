/*
 * Wraps a view tree inflated from payment_buttons_gpay_above, whose root must be a LinearLayout,
 * and exposes its image button and progress button as typed fields. Both inflate overloads end in
 * bind. bind looks up each child by ID and returns the binding, or throws naming the first ID it
 * could not find.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.design.ProgressButton;
import ru.torbetra.design.core.R;

/** Binds R.layout.payment_buttons_gpay_above. */
public final class PaymentButtonsGpayAboveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibGpayPayment;

  @NonNull
  public final ProgressButton pbCardPayment;

  private PaymentButtonsGpayAboveBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibGpayPayment, @NonNull ProgressButton pbCardPayment) {
    this.rootView = rootView;
    this.ibGpayPayment = ibGpayPayment;
    this.pbCardPayment = pbCardPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentButtonsGpayAboveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentButtonsGpayAboveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params, while passing false
    // keeps the inflater from attaching it; attaching happens just below, and only when asked.
    View root = inflater.inflate(R.layout.payment_buttons_gpay_above, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentButtonsGpayAboveBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block with id still holding the ID that failed, and the code
    // after the block turns it into the error message. The lookups run in order, so when both
    // views are missing only ibGpayPayment is reported.
    missingId: {
      id = R.id.ibGpayPayment;
      ImageButton ibGpayPayment = ViewBindings.findChildViewById(rootView, id);
      if (ibGpayPayment == null) {
        break missingId;
      }

      id = R.id.pbCardPayment;
      ProgressButton pbCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (pbCardPayment == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new PaymentButtonsGpayAboveBinding((LinearLayout) rootView, ibGpayPayment, pbCardPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
