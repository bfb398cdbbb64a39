/*
 * Inflates the alert_bottom_sheet layout and keeps typed references to nine of its views, so
 * callers read fields instead of calling findViewById. Both inflate overloads end in bind. bind
 * resolves every view once, in a fixed order, and either returns a fully filled instance or
 * throws. Each inflate call builds a fresh view tree and a fresh binding; nothing is shared
 * between instances.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.torbetra.etrains.R;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once an instance exists. The final fields fix the set of views for the binding's lifetime.
 */
public final class AlertBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clAlertFullMessage;

  @NonNull
  public final ConstraintLayout clAlertRoot;

  @NonNull
  public final ImageView ivCloseAlert;

  /**
   * bind casts the root view into this field instead of looking it up, so llAlertRoot and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llAlertRoot;

  @NonNull
  public final MaterialButton mbAlertLink;

  @NonNull
  public final NestedScrollView svAlertFullMessage;

  @NonNull
  public final TextView tvAlertFullMessage;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final View vDividerAlertTop;

  private AlertBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAlertFullMessage, @NonNull ConstraintLayout clAlertRoot,
      @NonNull ImageView ivCloseAlert, @NonNull LinearLayout llAlertRoot,
      @NonNull MaterialButton mbAlertLink, @NonNull NestedScrollView svAlertFullMessage,
      @NonNull TextView tvAlertFullMessage, @NonNull TextView tvAlertTitle,
      @NonNull View vDividerAlertTop) {
    this.rootView = rootView;
    this.clAlertFullMessage = clAlertFullMessage;
    this.clAlertRoot = clAlertRoot;
    this.ivCloseAlert = ivCloseAlert;
    this.llAlertRoot = llAlertRoot;
    this.mbAlertLink = mbAlertLink;
    this.svAlertFullMessage = svAlertFullMessage;
    this.tvAlertFullMessage = tvAlertFullMessage;
    this.tvAlertTitle = tvAlertTitle;
    this.vDividerAlertTop = vDividerAlertTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind would then search the wrong tree. The parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.alert_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBottomSheetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Checks run in this order, so when several views are absent only the first one is reported,
    // and no partly filled binding escapes.
    missingId: {
      id = R.id.cl_alert_full_message;
      LinearLayout clAlertFullMessage = ViewBindings.findChildViewById(rootView, id);
      if (clAlertFullMessage == null) {
        break missingId;
      }

      id = R.id.cl_alert_root;
      ConstraintLayout clAlertRoot = ViewBindings.findChildViewById(rootView, id);
      if (clAlertRoot == null) {
        break missingId;
      }

      id = R.id.iv_close_alert;
      ImageView ivCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAlert == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only descendants
      // of the view it is given. A root that is not a LinearLayout throws ClassCastException here,
      // but only after the three lookups above succeed.
      LinearLayout llAlertRoot = (LinearLayout) rootView;

      id = R.id.mb_alert_link;
      MaterialButton mbAlertLink = ViewBindings.findChildViewById(rootView, id);
      if (mbAlertLink == null) {
        break missingId;
      }

      id = R.id.sv_alert_full_message;
      NestedScrollView svAlertFullMessage = ViewBindings.findChildViewById(rootView, id);
      if (svAlertFullMessage == null) {
        break missingId;
      }

      id = R.id.tv_alert_full_message;
      TextView tvAlertFullMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertFullMessage == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_alert_top;
      View vDividerAlertTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerAlertTop == null) {
        break missingId;
      }

      return new AlertBottomSheetBinding((LinearLayout) rootView, clAlertFullMessage, clAlertRoot,
          ivCloseAlert, llAlertRoot, mbAlertLink, svAlertFullMessage, tvAlertFullMessage,
          tvAlertTitle, vDividerAlertTop);
    }
    // This line is reached only by a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in, for example, id/tv_alert_title instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
