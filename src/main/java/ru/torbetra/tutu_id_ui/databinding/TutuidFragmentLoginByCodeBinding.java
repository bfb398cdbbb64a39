/*
 * Binds the views of the tutuid_fragment_login_by_code layout to typed fields so a fragment can
 * reach them without its own lookups. inflate builds the view tree from the layout and passes its
 * root to bind. bind resolves every required child by id and fails with a NullPointerException
 * naming the first one absent; otherwise it calls the private constructor. Because bind is the
 * only path to that constructor, every public field is set once and non-null for the binding's
 * life, and getRoot returns the outer FrameLayout.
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

public final class TutuidFragmentLoginByCodeBinding implements ViewBinding {
  /**
   * Outer FrameLayout of the layout, exposed only through getRoot; it is a different view from
   * clLoginByCodeRoot, which bind finds as a child.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barriers and the Group are ConstraintLayout helpers: the barriers take their position from the
   * views they reference, and setting the Group's visibility applies it to every view it lists.
   */
  @NonNull
  public final Barrier bottomBarrierSocialButtons;

  @NonNull
  public final ConstraintLayout clLoginByCodeRoot;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final Group groupSocial;

  @NonNull
  public final ImageView ivLoginProfile;

  @NonNull
  public final ImageView ivLoginWithFacebook;

  @NonNull
  public final ImageView ivLoginWithGoogle;

  @NonNull
  public final ImageView ivLoginWithOk;

  @NonNull
  public final ImageView ivLoginWithVk;

  @NonNull
  public final ProgressButton pbGetCode;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final NestedScrollView svLoginByCodeContainer;

  @NonNull
  public final Barrier topBarrierSocialButtons;

  @NonNull
  public final TextView tvLoginByCodeMessage;

  @NonNull
  public final TextView tvLoginSocial;

  @NonNull
  public final TextView tvPersonalDataProcessingPolicy;

  @NonNull
  public final TextView tvToRegistration;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private TutuidFragmentLoginByCodeBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier bottomBarrierSocialButtons, @NonNull ConstraintLayout clLoginByCodeRoot,
      @NonNull EditText etContact, @NonNull Group groupSocial, @NonNull ImageView ivLoginProfile,
      @NonNull ImageView ivLoginWithFacebook, @NonNull ImageView ivLoginWithGoogle,
      @NonNull ImageView ivLoginWithOk, @NonNull ImageView ivLoginWithVk,
      @NonNull ProgressButton pbGetCode, @NonNull ProgressBar pbLoading,
      @NonNull NestedScrollView svLoginByCodeContainer, @NonNull Barrier topBarrierSocialButtons,
      @NonNull TextView tvLoginByCodeMessage, @NonNull TextView tvLoginSocial,
      @NonNull TextView tvPersonalDataProcessingPolicy, @NonNull TextView tvToRegistration) {
    this.rootView = rootView;
    this.bottomBarrierSocialButtons = bottomBarrierSocialButtons;
    this.clLoginByCodeRoot = clLoginByCodeRoot;
    this.etContact = etContact;
    this.groupSocial = groupSocial;
    this.ivLoginProfile = ivLoginProfile;
    this.ivLoginWithFacebook = ivLoginWithFacebook;
    this.ivLoginWithGoogle = ivLoginWithGoogle;
    this.ivLoginWithOk = ivLoginWithOk;
    this.ivLoginWithVk = ivLoginWithVk;
    this.pbGetCode = pbGetCode;
    this.pbLoading = pbLoading;
    this.svLoginByCodeContainer = svLoginByCodeContainer;
    this.topBarrierSocialButtons = topBarrierSocialButtons;
    this.tvLoginByCodeMessage = tvLoginByCodeMessage;
    this.tvLoginSocial = tvLoginSocial;
    this.tvPersonalDataProcessingPolicy = tvPersonalDataProcessingPolicy;
    this.tvToRegistration = tvToRegistration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutuidFragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and is not
    // attached; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidFragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root attributes can be turned into layout
    // parameters for it; attaching is done by hand below, so a true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.tutuid_fragment_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout missing a required
    // id fails here as well.
    return bind(root);
  }

  @NonNull
  public static TutuidFragmentLoginByCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and falls to the error path with id
    // still holding the lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of the id names, which fixes the report: if et_contact
      // and tv_to_registration were both absent, only et_contact would be named.
      id = R.id.bottom_barrier_social_buttons;
      // findChildViewById looks the id up beneath rootView and returns null when nothing matches;
      // a view of another type under this id would throw ClassCastException on assignment to the
      // typed local.
      Barrier bottomBarrierSocialButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrierSocialButtons == null) {
        break missingId;
      }

      id = R.id.cl_login_by_code_root;
      ConstraintLayout clLoginByCodeRoot = ViewBindings.findChildViewById(rootView, id);
      if (clLoginByCodeRoot == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.group_social;
      Group groupSocial = ViewBindings.findChildViewById(rootView, id);
      if (groupSocial == null) {
        break missingId;
      }

      id = R.id.iv_login_profile;
      ImageView ivLoginProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginProfile == null) {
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

      id = R.id.pb_get_code;
      ProgressButton pbGetCode = ViewBindings.findChildViewById(rootView, id);
      if (pbGetCode == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sv_login_by_code_container;
      NestedScrollView svLoginByCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (svLoginByCodeContainer == null) {
        break missingId;
      }

      id = R.id.top_barrier_social_buttons;
      Barrier topBarrierSocialButtons = ViewBindings.findChildViewById(rootView, id);
      if (topBarrierSocialButtons == null) {
        break missingId;
      }

      id = R.id.tv_login_by_code_message;
      TextView tvLoginByCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByCodeMessage == null) {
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

      id = R.id.tv_to_registration;
      TextView tvToRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegistration == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of any other type that has all
      // the children throws ClassCastException here.
      return new TutuidFragmentLoginByCodeBinding((FrameLayout) rootView,
          bottomBarrierSocialButtons, clLoginByCodeRoot, etContact, groupSocial, ivLoginProfile,
          ivLoginWithFacebook, ivLoginWithGoogle, ivLoginWithOk, ivLoginWithVk, pbGetCode, pbLoading,
          svLoginByCodeContainer, topBarrierSocialButtons, tvLoginByCodeMessage, tvLoginSocial,
          tvPersonalDataProcessingPolicy, tvToRegistration);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, which keeps the non-null contract
    // of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
