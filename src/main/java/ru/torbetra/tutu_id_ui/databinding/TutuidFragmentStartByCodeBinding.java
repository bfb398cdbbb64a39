/*
 * Gives typed references to the views of the start-by-code layout, under a FrameLayout root.
 * inflate builds the view tree and forwards the root to bind, which can also be called on a root
 * inflated elsewhere. bind looks up eighteen child views by ID in a fixed order. It returns a
 * binding only when every one is found, and otherwise throws with the first absent ID. Every field
 * is final, so a binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.tutu_id_ui.R;

/**
 * Implements ViewBinding so callers that handle bindings in general can reach the root through
 * getRoot.
 */
public final class TutuidFragmentStartByCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier bottomBarrierSocialButtons;

  @NonNull
  public final ConstraintLayout clStartByCodeRoot;

  @NonNull
  public final EditText etContact;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references together.
   */
  @NonNull
  public final Group groupSocial;

  @NonNull
  public final ImageView ivLoginWithGoogle;

  @NonNull
  public final ImageView ivLoginWithOk;

  @NonNull
  public final ImageView ivLoginWithVk;

  /**
   * Typed as AppCompatButton, so the view with this ID in the layout must be an AppCompatButton or
   * a subclass.
   */
  @NonNull
  public final AppCompatButton obLoginWithPassword;

  @NonNull
  public final AppCompatButton obSkipFlow;

  @NonNull
  public final ProgressButton pbGetCode;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final NestedScrollView svStartByCodeContainer;

  @NonNull
  public final Barrier topBarrierSocialButtons;

  @NonNull
  public final TextView tvLegalInformation;

  @NonNull
  public final TextView tvLoginSocial;

  @NonNull
  public final TextView tvPersonalDataProcessingPolicy;

  @NonNull
  public final TextView tvStartByCodeDescription;

  @NonNull
  public final TextView tvStartByCodeMessage;

  /**
   * Private; bind is the only caller, so every argument has passed its null check by the time it
   * arrives here.
   */
  private TutuidFragmentStartByCodeBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier bottomBarrierSocialButtons,
      @NonNull ConstraintLayout clStartByCodeRoot, @NonNull EditText etContact,
      @NonNull Group groupSocial, @NonNull ImageView ivLoginWithGoogle,
      @NonNull ImageView ivLoginWithOk, @NonNull ImageView ivLoginWithVk,
      @NonNull AppCompatButton obLoginWithPassword, @NonNull AppCompatButton obSkipFlow,
      @NonNull ProgressButton pbGetCode, @NonNull ProgressBar pbLoading,
      @NonNull NestedScrollView svStartByCodeContainer, @NonNull Barrier topBarrierSocialButtons,
      @NonNull TextView tvLegalInformation, @NonNull TextView tvLoginSocial,
      @NonNull TextView tvPersonalDataProcessingPolicy, @NonNull TextView tvStartByCodeDescription,
      @NonNull TextView tvStartByCodeMessage) {
    this.rootView = rootView;
    this.bottomBarrierSocialButtons = bottomBarrierSocialButtons;
    this.clStartByCodeRoot = clStartByCodeRoot;
    this.etContact = etContact;
    this.groupSocial = groupSocial;
    this.ivLoginWithGoogle = ivLoginWithGoogle;
    this.ivLoginWithOk = ivLoginWithOk;
    this.ivLoginWithVk = ivLoginWithVk;
    this.obLoginWithPassword = obLoginWithPassword;
    this.obSkipFlow = obSkipFlow;
    this.pbGetCode = pbGetCode;
    this.pbLoading = pbLoading;
    this.svStartByCodeContainer = svStartByCodeContainer;
    this.topBarrierSocialButtons = topBarrierSocialButtons;
    this.tvLegalInformation = tvLegalInformation;
    this.tvLoginSocial = tvLoginSocial;
    this.tvPersonalDataProcessingPolicy = tvPersonalDataProcessingPolicy;
    this.tvStartByCodeDescription = tvStartByCodeDescription;
    this.tvStartByCodeMessage = tvStartByCodeMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against a container and nothing
   * is attached.
   */
  @NonNull
  public static TutuidFragmentStartByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidFragmentStartByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns this layout's root, not parent.
    // Attachment, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.tutuid_fragment_start_by_code, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its ID into id before searching, so when a search returns null, id already
   * names the missing view.
   */
  @NonNull
  public static TutuidFragmentStartByCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_barrier_social_buttons;
      // findChildViewById searches below rootView, not rootView itself, and returns null if no
      // descendant has the ID.
      Barrier bottomBarrierSocialButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrierSocialButtons == null) {
        break missingId;
      }

      id = R.id.cl_start_by_code_root;
      ConstraintLayout clStartByCodeRoot = ViewBindings.findChildViewById(rootView, id);
      if (clStartByCodeRoot == null) {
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

      id = R.id.ob_login_with_password;
      // A found view that is not an AppCompatButton fails with ClassCastException at this
      // assignment, not with the missing-view message.
      AppCompatButton obLoginWithPassword = ViewBindings.findChildViewById(rootView, id);
      if (obLoginWithPassword == null) {
        break missingId;
      }

      id = R.id.ob_skip_flow;
      AppCompatButton obSkipFlow = ViewBindings.findChildViewById(rootView, id);
      if (obSkipFlow == null) {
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

      id = R.id.sv_start_by_code_container;
      NestedScrollView svStartByCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (svStartByCodeContainer == null) {
        break missingId;
      }

      id = R.id.top_barrier_social_buttons;
      Barrier topBarrierSocialButtons = ViewBindings.findChildViewById(rootView, id);
      if (topBarrierSocialButtons == null) {
        break missingId;
      }

      id = R.id.tv_legal_information;
      TextView tvLegalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalInformation == null) {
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

      id = R.id.tv_start_by_code_description;
      TextView tvStartByCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStartByCodeDescription == null) {
        break missingId;
      }

      id = R.id.tv_start_by_code_message;
      TextView tvStartByCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStartByCodeMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eighteen lookups pass. A root of another
      // type therefore throws ClassCastException here even though every child was found.
      return new TutuidFragmentStartByCodeBinding((FrameLayout) rootView, bottomBarrierSocialButtons,
          clStartByCodeRoot, etContact, groupSocial, ivLoginWithGoogle, ivLoginWithOk, ivLoginWithVk,
          obLoginWithPassword, obSkipFlow, pbGetCode, pbLoading, svStartByCodeContainer,
          topBarrierSocialButtons, tvLegalInformation, tvLoginSocial, tvPersonalDataProcessingPolicy,
          tvStartByCodeDescription, tvStartByCodeMessage);
    }
    // Example: if ob_skip_flow is absent, the eight lookups before it succeed and the ninth breaks
    // out. The message then ends with the package-qualified name whose entry is ob_skip_flow.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a named ID means a binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
