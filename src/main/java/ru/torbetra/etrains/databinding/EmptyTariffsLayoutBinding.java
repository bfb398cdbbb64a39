/*
 * Binds the empty_tariffs_layout: a ProgressButton, an ImageView and two TextViews under a
 * ScrollView root. It has the same view set as the filtered variant, but the button id is
 * btn_back_to_schedule. inflate creates the tree and bind fills every field, or throws
 * NullPointerException naming the first id it cannot find.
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

public final class EmptyTariffsLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressButton btnBackToSchedule;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoDataDetail;

  private EmptyTariffsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ProgressButton btnBackToSchedule, @NonNull ImageView ivNoData,
      @NonNull TextView tvNoData, @NonNull TextView tvNoDataDetail) {
    this.rootView = rootView;
    this.btnBackToSchedule = btnBackToSchedule;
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
  public static EmptyTariffsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTariffsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the ScrollView that bind expects.
    View root = inflater.inflate(R.layout.empty_tariffs_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTariffsLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // btn_back_to_schedule is checked first. A layout still using btn_back_to_full_tariffs_list
    // fails here with that missing id.
    missingId: {
      id = R.id.btn_back_to_schedule;
      ProgressButton btnBackToSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToSchedule == null) {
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

      // The ScrollView cast happens only after all four lookups succeed; another root type throws
      // ClassCastException.
      return new EmptyTariffsLayoutBinding((ScrollView) rootView, btnBackToSchedule, ivNoData,
          tvNoData, tvNoDataDetail);
    }
    // getResourceName gives the readable name, for example ending in id/btn_back_to_schedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
