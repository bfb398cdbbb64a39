/*
 * Holds typed references to the settings page: five PreferenceView entries under a ScrollView
 * root. Both inflate overloads end in bind, which looks up each entry by id. The first absent id
 * makes bind throw with that id's resource name. Otherwise the private constructor stores the root
 * and the five entries in public final fields.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.PreferenceView;

public final class PageFeaturesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreferenceView pvShowAd;

  @NonNull
  public final PreferenceView pvShowHalfMinute;

  @NonNull
  public final PreferenceView pvShowOccupancy;

  @NonNull
  public final PreferenceView pvShowPlatform;

  @NonNull
  public final PreferenceView pvShowTrainNo;

  /**
   * Only bind calls this, after all five lookups returned non-null, so none of the public fields
   * can be null.
   */
  private PageFeaturesBinding(@NonNull ScrollView rootView, @NonNull PreferenceView pvShowAd,
      @NonNull PreferenceView pvShowHalfMinute, @NonNull PreferenceView pvShowOccupancy,
      @NonNull PreferenceView pvShowPlatform, @NonNull PreferenceView pvShowTrainNo) {
    this.rootView = rootView;
    this.pvShowAd = pvShowAd;
    this.pvShowHalfMinute = pvShowHalfMinute;
    this.pvShowOccupancy = pvShowOccupancy;
    this.pvShowPlatform = pvShowPlatform;
    this.pvShowTrainNo = pvShowTrainNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching is done
    // explicitly. attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.page_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first null decides the reported id. For
      // example, with pv_show_occupancy and pv_show_train_no both absent, only pv_show_occupancy
      // is named.
      id = R.id.pv_show_ad;
      // A view with this id that is not a PreferenceView throws ClassCastException on assignment
      // instead of the missing-view NullPointerException.
      PreferenceView pvShowAd = ViewBindings.findChildViewById(rootView, id);
      if (pvShowAd == null) {
        break missingId;
      }

      id = R.id.pv_show_half_minute;
      PreferenceView pvShowHalfMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvShowHalfMinute == null) {
        break missingId;
      }

      id = R.id.pv_show_occupancy;
      PreferenceView pvShowOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (pvShowOccupancy == null) {
        break missingId;
      }

      id = R.id.pv_show_platform;
      PreferenceView pvShowPlatform = ViewBindings.findChildViewById(rootView, id);
      if (pvShowPlatform == null) {
        break missingId;
      }

      id = R.id.pv_show_train_no;
      PreferenceView pvShowTrainNo = ViewBindings.findChildViewById(rootView, id);
      if (pvShowTrainNo == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException, but only once all
      // five entries have been found.
      return new PageFeaturesBinding((ScrollView) rootView, pvShowAd, pvShowHalfMinute,
          pvShowOccupancy, pvShowPlatform, pvShowTrainNo);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
