/*
 * Gives typed access to the views of the fragment_passenger_info layout, whose root is a
 * ConstraintLayout. Either inflate builds the layout and hands the new root to bind, or an
 * existing root is passed to bind directly. bind resolves nine child IDs in field order and throws
 * on the first one that is absent. The resulting instance keeps only final references, so its
 * fields never change after construction and all point into the tree under getRoot().
 */
package ru.torbetra.etrain_wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrain_wizard.R;

public final class FragmentPassengerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnSave;

  @NonNull
  public final AppCompatCheckBox cbPolicy;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ImageView ivPersonalDataInfo;

  @NonNull
  public final TextInputLayout tiPassengerEmail;

  @NonNull
  public final TextView tvEmailDescription;

  @NonNull
  public final TextView tvPersonalDataInfo;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPrivacyPolicyLink;

  /**
   * Called only from bind, once all nine lookups have succeeded, so no argument is null.
   */
  private FragmentPassengerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnSave, @NonNull AppCompatCheckBox cbPolicy,
      @NonNull TextInputEditText etEmail, @NonNull ImageView ivPersonalDataInfo,
      @NonNull TextInputLayout tiPassengerEmail, @NonNull TextView tvEmailDescription,
      @NonNull TextView tvPersonalDataInfo, @NonNull TextView tvPolicy,
      @NonNull TextView tvPrivacyPolicyLink) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbPolicy = cbPolicy;
    this.etEmail = etEmail;
    this.ivPersonalDataInfo = ivPersonalDataInfo;
    this.tiPassengerEmail = tiPassengerEmail;
    this.tvEmailDescription = tvEmailDescription;
    this.tvPersonalDataInfo = tvPersonalDataInfo;
    this.tvPolicy = tvPolicy;
    this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the View it was given.
    return rootView;
  }

  @NonNull
  public static FragmentPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root params suited to that container, while attachToRoot false
    // keeps the returned view the layout root itself and not parent.
    View root = inflater.inflate(R.layout.fragment_passenger_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Binding after the attach means a failed lookup still leaves the root inside parent.
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout can pass every lookup and then fail the final cast with
   * ClassCastException.
   */
  @NonNull
  public static FragmentPassengerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // This order decides which ID is reported when more than one is absent; btn_save is checked
      // first.
      id = R.id.btn_save;
      ProgressButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_policy;
      AppCompatCheckBox cbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_personal_data_info;
      ImageView ivPersonalDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalDataInfo == null) {
        break missingId;
      }

      id = R.id.ti_passenger_email;
      TextInputLayout tiPassengerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiPassengerEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_description;
      TextView tvEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDescription == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_info;
      TextView tvPersonalDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataInfo == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_link;
      TextView tvPrivacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyLink == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new FragmentPassengerInfoBinding((ConstraintLayout) rootView, btnSave, cbPolicy,
          etEmail, ivPersonalDataInfo, tiPassengerEmail, tvEmailDescription, tvPersonalDataInfo,
          tvPolicy, tvPrivacyPolicyLink);
    }
    // Builds the message from the resource name, for example one ending in id/cb_policy when the
    // check box lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
