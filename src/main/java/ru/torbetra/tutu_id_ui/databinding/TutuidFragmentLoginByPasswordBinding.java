/*
 * Gives typed, final references to the views of the login-by-password layout, so callers don't
 * look views up themselves. Callers either call inflate, which builds the view tree and hands its
 * root to bind, or call bind on a root they already have. bind looks up fifteen child views by ID
 * in a fixed order. It builds an instance only when every one is present, and throws on the first
 * one that is absent. Once built, the binding never changes: each field is final and is assigned
 * once in the private constructor.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.tutu_id_ui.R;
import ru.torbetra.tutu_id_ui.presentation.view.PasswordView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing which
 * layout this is.
 */
public final class TutuidFragmentLoginByPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot; bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier bottomBarrierSocialButtons;

  @NonNull
  public final ConstraintLayout clLoginByPasswordRoot;

  @NonNull
  public final EditText etEmail;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references at once.
   */
  @NonNull
  public final Group groupSocial;

  @NonNull
  public final ImageView ivLoginWithGoogle;

  @NonNull
  public final ImageView ivLoginWithOk;

  @NonNull
  public final ImageView ivLoginWithVk;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressButton pbLogin;

  @NonNull
  public final PasswordView pvPassword;

  @NonNull
  public final NestedScrollView svLoginByPasswordContainer;

  @NonNull
  public final Barrier topBarrierSocialButtons;

  @NonNull
  public final TextView tvLoginByPasswordMessage;

  @NonNull
  public final TextView tvLoginSocial;

  @NonNull
  public final TextView tvPersonalDataProcessingPolicy;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TutuidFragmentLoginByPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier bottomBarrierSocialButtons,
      @NonNull ConstraintLayout clLoginByPasswordRoot, @NonNull EditText etEmail,
      @NonNull Group groupSocial, @NonNull ImageView ivLoginWithGoogle,
      @NonNull ImageView ivLoginWithOk, @NonNull ImageView ivLoginWithVk,
      @NonNull ProgressBar pbLoading, @NonNull ProgressButton pbLogin,
      @NonNull PasswordView pvPassword, @NonNull NestedScrollView svLoginByPasswordContainer,
      @NonNull Barrier topBarrierSocialButtons, @NonNull TextView tvLoginByPasswordMessage,
      @NonNull TextView tvLoginSocial, @NonNull TextView tvPersonalDataProcessingPolicy) {
    this.rootView = rootView;
    this.bottomBarrierSocialButtons = bottomBarrierSocialButtons;
    this.clLoginByPasswordRoot = clLoginByPasswordRoot;
    this.etEmail = etEmail;
    this.groupSocial = groupSocial;
    this.ivLoginWithGoogle = ivLoginWithGoogle;
    this.ivLoginWithOk = ivLoginWithOk;
    this.ivLoginWithVk = ivLoginWithVk;
    this.pbLoading = pbLoading;
    this.pbLogin = pbLogin;
    this.pvPassword = pvPassword;
    this.svLoginByPasswordContainer = svLoginByPasswordContainer;
    this.topBarrierSocialButtons = topBarrierSocialButtons;
    this.tvLoginByPasswordMessage = tvLoginByPasswordMessage;
    this.tvLoginSocial = tvLoginSocial;
    this.tvPersonalDataProcessingPolicy = tvPersonalDataProcessingPolicy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static TutuidFragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidFragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // suited to it. The inflater then returns this layout's root rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.tutuid_fragment_login_by_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a FrameLayout. Checks run before the
   * cast, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static TutuidFragmentLoginByPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_barrier_social_buttons;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the ID.
      Barrier bottomBarrierSocialButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrierSocialButtons == null) {
        break missingId;
      }

      id = R.id.cl_login_by_password_root;
      ConstraintLayout clLoginByPasswordRoot = ViewBindings.findChildViewById(rootView, id);
      if (clLoginByPasswordRoot == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.group_social;
      Group groupSocial = ViewBindings.findChildViewById(rootView, id);
      if (groupSocial == null) {
        break missingId;
      }

      id = R.id.iv_login_with_google;
      ImageView ivLoginWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWithGoogle == null) {
        break missingId;
      }

      id = R.id.iv_login_with_ok;
      ImageView ivLoginWithOk = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWithOk == null) {
        break missingId;
      }

      id = R.id.iv_login_with_vk;
      ImageView ivLoginWithVk = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWithVk == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pb_login;
      ProgressButton pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.pv_password;
      PasswordView pvPassword = ViewBindings.findChildViewById(rootView, id);
      if (pvPassword == null) {
        break missingId;
      }

      id = R.id.sv_login_by_password_container;
      NestedScrollView svLoginByPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (svLoginByPasswordContainer == null) {
        break missingId;
      }

      id = R.id.top_barrier_social_buttons;
      Barrier topBarrierSocialButtons = ViewBindings.findChildViewById(rootView, id);
      if (topBarrierSocialButtons == null) {
        break missingId;
      }

      id = R.id.tv_login_by_password_message;
      TextView tvLoginByPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByPasswordMessage == null) {
        break missingId;
      }

      id = R.id.tv_login_social;
      TextView tvLoginSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSocial == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_processing_policy;
      TextView tvPersonalDataProcessingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataProcessingPolicy == null) {
        break missingId;
      }

      // The cast comes only after all fifteen lookups succeed. A layout whose root is not a
      // FrameLayout therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new TutuidFragmentLoginByPasswordBinding((FrameLayout) rootView,
          bottomBarrierSocialButtons, clLoginByPasswordRoot, etEmail, groupSocial,
          ivLoginWithGoogle, ivLoginWithOk, ivLoginWithVk, pbLoading, pbLogin, pvPassword,
          svLoginByPasswordContainer, topBarrierSocialButtons, tvLoginByPasswordMessage,
          tvLoginSocial, tvPersonalDataProcessingPolicy);
    }
    // id still holds the ID whose lookup failed. For example, if et_email is absent, the first two
    // lookups succeed and the third breaks out. The message then ends with the package-qualified
    // resource name whose entry is et_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once with a named ID, so no field can ever hold null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
