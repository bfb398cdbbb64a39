/*
 * Binds the activity_feedback layout, an app bar, toolbar, submit button, email and comment fields
 * with their input layouts, and a privacy row with switch and texts, to typed fields. inflate
 * inflates the layout, optionally adds it to a parent and passes the root to bind. bind resolves
 * all eleven views by id in a fixed order and stops at the first one missing, throwing
 * NullPointerException with that id's resource name. The root and rlPrivacy are both
 * RelativeLayout, and the root cast in bind requires the layout root to be one.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.AppToolbar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressButton btnSubmitFeedback;

  @NonNull
  public final TextInputEditText etCommentFeedback;

  @NonNull
  public final TextInputEditText etEmailFeedback;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final SwitchCompat switchPrivacy;

  @NonNull
  public final TextInputLayout tilCommentFeedback;

  @NonNull
  public final TextInputLayout tilEmailFeedback;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvPrivacyMessage;

  @NonNull
  public final TextView tvPrivacySelector;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ProgressButton btnSubmitFeedback,
      @NonNull TextInputEditText etCommentFeedback, @NonNull TextInputEditText etEmailFeedback,
      @NonNull RelativeLayout rlPrivacy, @NonNull SwitchCompat switchPrivacy,
      @NonNull TextInputLayout tilCommentFeedback, @NonNull TextInputLayout tilEmailFeedback,
      @NonNull AppToolbar toolbar, @NonNull TextView tvPrivacyMessage,
      @NonNull TextView tvPrivacySelector) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etCommentFeedback = etCommentFeedback;
    this.etEmailFeedback = etEmailFeedback;
    this.rlPrivacy = rlPrivacy;
    this.switchPrivacy = switchPrivacy;
    this.tilCommentFeedback = tilCommentFeedback;
    this.tilEmailFeedback = tilEmailFeedback;
    this.toolbar = toolbar;
    this.tvPrivacyMessage = tvPrivacyMessage;
    this.tvPrivacySelector = tvPrivacySelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind needs; attaching, if
    // requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in id-name order, not layout order, so the reported id is the first missing one
    // in that order. Only a full set of eleven matches reaches the return inside the block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_submit_feedback;
      // findChildViewById is generic, so a view with this id that is not a ProgressButton fails
      // with ClassCastException on this assignment rather than returning null; the same holds for
      // every typed lookup below.
      ProgressButton btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.et_comment_feedback;
      TextInputEditText etCommentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etCommentFeedback == null) {
        break missingId;
      }

      // Worked case: if et_email_feedback is absent, the four earlier lookups succeed, id stays at
      // R.id.et_email_feedback, and that name is reported even if later views are missing too.
      id = R.id.et_email_feedback;
      TextInputEditText etEmailFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etEmailFeedback == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.switch_privacy;
      SwitchCompat switchPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivacy == null) {
        break missingId;
      }

      id = R.id.til_comment_feedback;
      TextInputLayout tilCommentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tilCommentFeedback == null) {
        break missingId;
      }

      id = R.id.til_email_feedback;
      TextInputLayout tilEmailFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailFeedback == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_privacy_message;
      TextView tvPrivacyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyMessage == null) {
        break missingId;
      }

      id = R.id.tv_privacy_selector;
      TextView tvPrivacySelector = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySelector == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, appBar, btnSubmitFeedback,
          etCommentFeedback, etEmailFeedback, rlPrivacy, switchPrivacy, tilCommentFeedback,
          tilEmailFeedback, toolbar, tvPrivacyMessage, tvPrivacySelector);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
