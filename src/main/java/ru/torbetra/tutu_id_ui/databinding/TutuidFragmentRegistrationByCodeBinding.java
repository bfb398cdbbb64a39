/*
 * Binds the registration-by-code layout to typed references for its nineteen child views and a
 * FrameLayout root. Callers either inflate the layout, optionally adding it to a parent, or pass
 * an already inflated root straight to bind. Both paths end in bind, which looks up each id in a
 * fixed order. It builds the binding only when every lookup succeeds. The first missing view stops
 * the lookups and raises a NullPointerException naming that view's resource, so a binding object
 * never holds a null view field.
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

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.tutu_id_ui.R;

public final class TutuidFragmentRegistrationByCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot; bind casts it to
   * FrameLayout, so a layout whose root is another type fails there.
   */
  private final FrameLayout rootView;

  /**
   * Like every public view field below, set once by the constructor and non-null, because bind
   * constructs the binding only after each lookup has returned a view.
   */
  public final Barrier bottomBarrierSocialButtons;

  public final AppCompatCheckBox cbPersonalData;

  public final ConstraintLayout clRegistrationByCodeRoot;

  public final EditText etEmail;

  public final Group groupSocial;

  public final ImageView ivLoginWithFacebook;

  public final ImageView ivLoginWithGoogle;

  public final ImageView ivLoginWithOk;

  public final ImageView ivLoginWithVk;

  public final ImageView ivProfile;

  public final ProgressButton pbCreateProfile;

  public final ProgressBar pbLoading;

  public final NestedScrollView svEnterCodeContainer;

  public final Barrier topBarrierSocialButtons;

  public final TextView tvAltLogin;

  public final TextView tvLoginSocial;

  public final TextView tvPersonalData;

  public final TextView tvPersonalDataProcessingPolicy;

  public final TextView tvProfileHint;

  /**
   * Private so that bind is the only way to build an instance; it stores its arguments unchanged
   * and performs no checks of its own.
   */
  private TutuidFragmentRegistrationByCodeBinding(FrameLayout rootView,
      Barrier bottomBarrierSocialButtons, AppCompatCheckBox cbPersonalData,
      ConstraintLayout clRegistrationByCodeRoot, EditText etEmail, Group groupSocial,
      ImageView ivLoginWithFacebook, ImageView ivLoginWithGoogle, ImageView ivLoginWithOk,
      ImageView ivLoginWithVk, ImageView ivProfile, ProgressButton pbCreateProfile,
      ProgressBar pbLoading, NestedScrollView svEnterCodeContainer,
      Barrier topBarrierSocialButtons, TextView tvAltLogin, TextView tvLoginSocial,
      TextView tvPersonalData, TextView tvPersonalDataProcessingPolicy, TextView tvProfileHint) {
    this.rootView = rootView;
    this.bottomBarrierSocialButtons = bottomBarrierSocialButtons;
    this.cbPersonalData = cbPersonalData;
    this.clRegistrationByCodeRoot = clRegistrationByCodeRoot;
    this.etEmail = etEmail;
    this.groupSocial = groupSocial;
    this.ivLoginWithFacebook = ivLoginWithFacebook;
    this.ivLoginWithGoogle = ivLoginWithGoogle;
    this.ivLoginWithOk = ivLoginWithOk;
    this.ivLoginWithVk = ivLoginWithVk;
    this.ivProfile = ivProfile;
    this.pbCreateProfile = pbCreateProfile;
    this.pbLoading = pbLoading;
    this.svEnterCodeContainer = svEnterCodeContainer;
    this.topBarrierSocialButtons = topBarrierSocialButtons;
    this.tvAltLogin = tvAltLogin;
    this.tvLoginSocial = tvLoginSocial;
    this.tvPersonalData = tvPersonalData;
    this.tvPersonalDataProcessingPolicy = tvPersonalDataProcessingPolicy;
    this.tvProfileHint = tvProfileHint;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the type bind already cast the root to.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a container.
   */
  public static TutuidFragmentRegistrationByCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TutuidFragmentRegistrationByCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so inflate returns the layout's own root rather
    // than the parent; parent is still passed so the root's layout attributes can be resolved
    // against it.
    View root = inflater.inflate(R.layout.tutuid_fragment_registration_by_code, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate; the nineteen lookups run in the
   * same order as the fields are declared.
   */
  public static TutuidFragmentRegistrationByCodeBinding bind(View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.bottom_barrier_social_buttons;
      // findChildViewById returns null for an absent id; a view found with this id but of another
      // class fails with ClassCastException at this assignment instead of reaching the null check.
      Barrier bottomBarrierSocialButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrierSocialButtons == null) {
        break missingId;
      }

      // For example, if cb_personal_data is absent, the break leaves id equal to
      // R.id.cb_personal_data, and none of the later views are looked up.
      id = R.id.cb_personal_data;
      AppCompatCheckBox cbPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalData == null) {
        break missingId;
      }

      id = R.id.cl_registration_by_code_root;
      ConstraintLayout clRegistrationByCodeRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRegistrationByCodeRoot == null) {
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

      id = R.id.iv_login_with_facebook;
      ImageView ivLoginWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWithFacebook == null) {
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

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.pb_create_profile;
      ProgressButton pbCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbCreateProfile == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sv_enter_code_container;
      NestedScrollView svEnterCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (svEnterCodeContainer == null) {
        break missingId;
      }

      id = R.id.top_barrier_social_buttons;
      Barrier topBarrierSocialButtons = ViewBindings.findChildViewById(rootView, id);
      if (topBarrierSocialButtons == null) {
        break missingId;
      }

      id = R.id.tv_alt_login;
      TextView tvAltLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAltLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_social;
      TextView tvLoginSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSocial == null) {
        break missingId;
      }

      id = R.id.tv_personal_data;
      TextView tvPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_processing_policy;
      TextView tvPersonalDataProcessingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataProcessingPolicy == null) {
        break missingId;
      }

      id = R.id.tv_profile_hint;
      TextView tvProfileHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileHint == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new TutuidFragmentRegistrationByCodeBinding((FrameLayout) rootView,
          bottomBarrierSocialButtons, cbPersonalData, clRegistrationByCodeRoot, etEmail,
          groupSocial, ivLoginWithFacebook, ivLoginWithGoogle, ivLoginWithOk, ivLoginWithVk,
          ivProfile, pbCreateProfile, pbLoading, svEnterCodeContainer, topBarrierSocialButtons,
          tvAltLogin, tvLoginSocial, tvPersonalData, tvPersonalDataProcessingPolicy,
          tvProfileHint);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, for example one ending in id/et_email
    // when the email field is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
