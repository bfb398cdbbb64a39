/*
 * Binds no_data_layout, a ScrollView root holding a retry button, an image and two text views.
 * inflate builds the tree and calls bind. bind finds the four children by id in order,
 * constructing the holder only when all are present and otherwise throwing a NullPointerException
 * with the first missing id's name.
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

/**
 * Holds no_data_layout inside a ScrollView root. btnRetry is a ProgressButton from ru.torbetra.design.
 */
public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressButton btnRetry;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoDataDetail;

  private NoDataLayoutBinding(@NonNull ScrollView rootView, @NonNull ProgressButton btnRetry,
      @NonNull ImageView ivNoData, @NonNull TextView tvNoData, @NonNull TextView tvNoDataDetail) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
    this.tvNoDataDetail = tvNoDataDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ScrollView itself. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order is btn_retry, iv_no_data, tv_no_data, then tv_no_data_detail. If iv_no_data and
    // tv_no_data_detail are both absent, iv_no_data is reported.
    missingId: {
      id = R.id.btn_retry;
      // The cast to ProgressButton happens on assignment, so a view with this id but of another
      // class throws ClassCastException.
      ProgressButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_detail;
      TextView tvNoDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDetail == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed, so a root that is not a ScrollView fails here.
      return new NoDataLayoutBinding((ScrollView) rootView, btnRetry, ivNoData, tvNoData,
          tvNoDataDetail);
    }
    // Reached only through a break, so id holds the failed lookup. The message carries the full
    // name, such as ru.torbetra.etrains:id/btn_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
