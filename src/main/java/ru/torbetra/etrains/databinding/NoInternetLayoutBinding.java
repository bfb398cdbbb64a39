/*
 * Holds typed references to the views of the no-internet layout: a retry ProgressButton, an
 * ImageView and two TextViews, all under a ScrollView root. Both inflate overloads end in bind.
 * bind looks up each view by id and then either builds the binding through the private constructor
 * or throws, naming the first id it could not find.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;

public final class NoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressButton btnRetry;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvNoInternetDetail;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so the public final
   * fields never hold null.
   */
  private NoInternetLayoutBinding(@NonNull ScrollView rootView, @NonNull ProgressButton btnRetry,
      @NonNull ImageView ivNoInternet, @NonNull TextView tvNoInternet,
      @NonNull TextView tvNoInternetDetail) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivNoInternet = ivNoInternet;
    this.tvNoInternet = tvNoInternet;
    this.tvNoInternetDetail = tvNoInternetDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it,
    // while attaching is done by hand below. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.no_internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_retry;
      ProgressButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_no_internet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.tv_no_internet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tv_no_internet_detail;
      TextView tvNoInternetDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetDetail == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException, but only after
      // all four lookups have succeeded.
      return new NoInternetLayoutBinding((ScrollView) rootView, btnRetry, ivNoInternet,
          tvNoInternet, tvNoInternetDetail);
    }
    // For example, if btn_retry is present but iv_no_internet is absent, id still holds
    // iv_no_internet here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
