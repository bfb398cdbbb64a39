/*
 * Binds the fragment_payment layout, a FrameLayout root holding a ProgressBar and a WebView, so
 * callers get both as non-null final fields. bind looks up pb_loading, then wv_payment, and throws
 * a NullPointerException naming the first id it cannot find; otherwise it builds the object.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains_tickets_solution.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebView wvPayment;

  private FragmentPaymentBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull WebView wvPayment) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.wvPayment = wvPayment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; when attachToParent is true,
    // the root is added to parent explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.wv_payment;
      WebView wvPayment = ViewBindings.findChildViewById(rootView, id);
      if (wvPayment == null) {
        break missingId;
      }

      // Reached only with both views found; the root must also be a FrameLayout, or this cast
      // throws ClassCastException.
      return new FragmentPaymentBinding((FrameLayout) rootView, pbLoading, wvPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
