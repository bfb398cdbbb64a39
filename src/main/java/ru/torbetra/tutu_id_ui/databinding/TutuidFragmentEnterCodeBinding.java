/*
 * Collects the sixteen views of the code-entry screen under a FrameLayout root. These include the
 * code input, progress indicators, action buttons, the personal-data checkbox and texts, and a
 * Barrier and Group helper. inflate produces the tree and passes its root to bind. bind resolves
 * fifteen views by id in field order, takes flEnterCodeRoot from the root itself, and throws
 * naming the first unresolved id. getRoot and flEnterCodeRoot return the same object, and no
 * reference changes after construction.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.tutu_id_ui.R;
import ru.torbetra.tutu_id_ui.presentation.view.PinCodeView;

public final class TutuidFragmentEnterCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout helper rather than drawn content, yet bind still treats it as a required
   * view and fails if its id is absent.
   */
  @NonNull
  public final Barrier bottomBarrierRequestCode;

  @NonNull
  public final AppCompatCheckBox cbPersonalData;

  @NonNull
  public final ConstraintLayout clEnterCodeRoot;

  /**
   * Not looked up by id. bind assigns the root itself here, because findChildViewById searches
   * only beneath the view it is given and would never match the root.
   */
  @NonNull
  public final FrameLayout flEnterCodeRoot;

  /**
   * Like the barrier, this Group helper is resolved by id, so a layout without it aborts bind.
   */
  @NonNull
  public final Group groupAllViews;

  @NonNull
  public final AppCompatButton obConfirmResetPassword;

  @NonNull
  public final ProgressButton pbEnterCode;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PinCodeView pcvCode;

  @NonNull
  public final ScrollView svEnterCodeContainer;

  @NonNull
  public final TextView tvCheckContact;

  @NonNull
  public final TextView tvEnterCodeMessage;

  @NonNull
  public final TextView tvPersonalData;

  @NonNull
  public final TextView tvPersonalDataProcessingPolicy;

  @NonNull
  public final TextView tvRepeatTime;

  @NonNull
  public final TextView tvRequestCode;

  private TutuidFragmentEnterCodeBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier bottomBarrierRequestCode, @NonNull AppCompatCheckBox cbPersonalData,
      @NonNull ConstraintLayout clEnterCodeRoot, @NonNull FrameLayout flEnterCodeRoot,
      @NonNull Group groupAllViews, @NonNull AppCompatButton obConfirmResetPassword,
      @NonNull ProgressButton pbEnterCode, @NonNull ProgressBar pbLoading,
      @NonNull PinCodeView pcvCode, @NonNull ScrollView svEnterCodeContainer,
      @NonNull TextView tvCheckContact, @NonNull TextView tvEnterCodeMessage,
      @NonNull TextView tvPersonalData, @NonNull TextView tvPersonalDataProcessingPolicy,
      @NonNull TextView tvRepeatTime, @NonNull TextView tvRequestCode) {
    this.rootView = rootView;
    this.bottomBarrierRequestCode = bottomBarrierRequestCode;
    this.cbPersonalData = cbPersonalData;
    this.clEnterCodeRoot = clEnterCodeRoot;
    this.flEnterCodeRoot = flEnterCodeRoot;
    this.groupAllViews = groupAllViews;
    this.obConfirmResetPassword = obConfirmResetPassword;
    this.pbEnterCode = pbEnterCode;
    this.pbLoading = pbLoading;
    this.pcvCode = pcvCode;
    this.svEnterCodeContainer = svEnterCodeContainer;
    this.tvCheckContact = tvCheckContact;
    this.tvEnterCodeMessage = tvEnterCodeMessage;
    this.tvPersonalData = tvPersonalData;
    this.tvPersonalDataProcessingPolicy = tvPersonalDataProcessingPolicy;
    this.tvRepeatTime = tvRepeatTime;
    this.tvRequestCode = tvRequestCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutuidFragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it comes back detached and its own layout
    // attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidFragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the FrameLayout itself is returned, which bind needs for its
    // casts; addView then links it to the parent. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tutuid_fragment_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutuidFragmentEnterCodeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups follow field declaration order, so with several ids absent the exception names the
    // earliest. If both pb_loading and tv_request_code are missing, the block breaks at pb_loading
    // and only that name appears.
    missingId: {
      id = R.id.bottom_barrier_request_code;
      Barrier bottomBarrierRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrierRequestCode == null) {
        break missingId;
      }

      id = R.id.cb_personal_data;
      AppCompatCheckBox cbPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalData == null) {
        break missingId;
      }

      id = R.id.cl_enter_code_root;
      ConstraintLayout clEnterCodeRoot = ViewBindings.findChildViewById(rootView, id);
      if (clEnterCodeRoot == null) {
        break missingId;
      }

      // If the first three lookups succeed, a root that is not a FrameLayout throws
      // ClassCastException here, before later ids are checked. The cast at construction then
      // repeats a check that has already passed.
      FrameLayout flEnterCodeRoot = (FrameLayout) rootView;

      id = R.id.group_all_views;
      Group groupAllViews = ViewBindings.findChildViewById(rootView, id);
      if (groupAllViews == null) {
        break missingId;
      }

      id = R.id.ob_confirm_reset_password;
      AppCompatButton obConfirmResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (obConfirmResetPassword == null) {
        break missingId;
      }

      id = R.id.pb_enter_code;
      // The lookup's generic result is cast to the declared type on assignment, so a view with
      // this id but a different class throws ClassCastException instead of yielding null.
      ProgressButton pbEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (pbEnterCode == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pcv_code;
      PinCodeView pcvCode = ViewBindings.findChildViewById(rootView, id);
      if (pcvCode == null) {
        break missingId;
      }

      id = R.id.sv_enter_code_container;
      ScrollView svEnterCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (svEnterCodeContainer == null) {
        break missingId;
      }

      id = R.id.tv_check_contact;
      TextView tvCheckContact = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckContact == null) {
        break missingId;
      }

      id = R.id.tv_enter_code_message;
      TextView tvEnterCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCodeMessage == null) {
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

      id = R.id.tv_repeat_time;
      TextView tvRepeatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTime == null) {
        break missingId;
      }

      id = R.id.tv_request_code;
      TextView tvRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCode == null) {
        break missingId;
      }

      // Each argument here has passed its null check, and flEnterCodeRoot is the same object as
      // the cast rootView.
      return new TutuidFragmentEnterCodeBinding((FrameLayout) rootView, bottomBarrierRequestCode,
          cbPersonalData, clEnterCodeRoot, flEnterCodeRoot, groupAllViews, obConfirmResetPassword,
          pbEnterCode, pbLoading, pcvCode, svEnterCodeContainer, tvCheckContact, tvEnterCodeMessage,
          tvPersonalData, tvPersonalDataProcessingPolicy, tvRepeatTime, tvRequestCode);
    }
    // Reached only through a break, so id holds the id whose lookup returned null, and
    // getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
