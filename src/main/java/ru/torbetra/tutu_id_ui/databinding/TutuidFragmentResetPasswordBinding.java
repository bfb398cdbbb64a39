/*
 * Gives typed references to the reset-password layout, whose root is a ScrollView. inflate builds
 * the view tree and passes its root to bind. bind resolves six child views by ID in order and
 * takes the scroll container from the root itself. It then either constructs the binding or throws
 * with the first absent ID.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.tutu_id_ui.R;
import ru.torbetra.tutu_id_ui.presentation.view.PasswordView;

public final class TutuidFragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clResetPasswordRoot;

  @NonNull
  public final ProgressButton pbSaveAndLogin;

  @NonNull
  public final PasswordView pvPassword;

  /**
   * The same object as the root view; bind fills both from rootView.
   */
  @NonNull
  public final ScrollView svResetPasswordContainer;

  @NonNull
  public final TextView tvCreateNewPassword;

  @NonNull
  public final TextView tvPersonalDataProcessingPolicy;

  @NonNull
  public final TextView tvResetPasswordMessage;

  private TutuidFragmentResetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clResetPasswordRoot, @NonNull ProgressButton pbSaveAndLogin,
      @NonNull PasswordView pvPassword, @NonNull ScrollView svResetPasswordContainer,
      @NonNull TextView tvCreateNewPassword, @NonNull TextView tvPersonalDataProcessingPolicy,
      @NonNull TextView tvResetPasswordMessage) {
    this.rootView = rootView;
    this.clResetPasswordRoot = clResetPasswordRoot;
    this.pbSaveAndLogin = pbSaveAndLogin;
    this.pvPassword = pvPassword;
    this.svResetPasswordContainer = svResetPasswordContainer;
    this.tvCreateNewPassword = tvCreateNewPassword;
    this.tvPersonalDataProcessingPolicy = tvPersonalDataProcessingPolicy;
    this.tvResetPasswordMessage = tvResetPasswordMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutuidFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent's layout parameters apply while bind
    // still receives this layout's root.
    View root = inflater.inflate(R.layout.tutuid_fragment_reset_password, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutuidFragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_reset_password_root;
      ConstraintLayout clResetPasswordRoot = ViewBindings.findChildViewById(rootView, id);
      if (clResetPasswordRoot == null) {
        break missingId;
      }

      id = R.id.pb_save_and_login;
      ProgressButton pbSaveAndLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbSaveAndLogin == null) {
        break missingId;
      }

      id = R.id.pv_password;
      PasswordView pvPassword = ViewBindings.findChildViewById(rootView, id);
      if (pvPassword == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for;
      // findChildViewById looks only below rootView and would not find it. A root that is not a
      // ScrollView throws ClassCastException here, before the last three lookups run.
      ScrollView svResetPasswordContainer = (ScrollView) rootView;

      id = R.id.tv_create_new_password;
      TextView tvCreateNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_processing_policy;
      TextView tvPersonalDataProcessingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataProcessingPolicy == null) {
        break missingId;
      }

      id = R.id.tv_reset_password_message;
      TextView tvResetPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordMessage == null) {
        break missingId;
      }

      // Casts rootView again, which yields the same instance as svResetPasswordContainer.
      return new TutuidFragmentResetPasswordBinding((ScrollView) rootView, clResetPasswordRoot,
          pbSaveAndLogin, pvPassword, svResetPasswordContainer, tvCreateNewPassword,
          tvPersonalDataProcessingPolicy, tvResetPasswordMessage);
    }
    // Only the lookups up to the failing one have run, so id names that view. For example, if
    // pv_password is missing, the lookups after it never run and the message names pv_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
