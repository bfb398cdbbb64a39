/*
 * Inflates the bottom_sheet_push layout and collects thirteen typed view references into one
 * immutable holder: a ProgressButton, two TextInputLayout and TextInputEditText pairs, three
 * TextViews, four plain dividers and the ConstraintLayout root. inflate creates the tree and hands
 * its root to bind. bind fills each field by id and throws NullPointerException on the first id it
 * cannot find. The order of the lookups therefore decides which missing view an error names.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;

public final class BottomSheetPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnPushSubmit;

  /**
   * This field is not looked up. bind fills it with the root itself, so it and getRoot() always
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBottomSheet;

  /**
   * The edit texts and their TextInputLayouts are found independently by id. bind does not check
   * that each edit text sits inside the matching layout.
   */
  @NonNull
  public final TextInputEditText etPushTimeFrom;

  @NonNull
  public final TextInputEditText etPushTimeTo;

  @NonNull
  public final TextInputLayout tilPushTimeFrom;

  @NonNull
  public final TextInputLayout tilPushTimeTo;

  @NonNull
  public final TextView tvPushError;

  @NonNull
  public final TextView tvPushPopupMessage;

  @NonNull
  public final TextView tvPushPopupTitle;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  private BottomSheetPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnPushSubmit, @NonNull ConstraintLayout clBottomSheet,
      @NonNull TextInputEditText etPushTimeFrom, @NonNull TextInputEditText etPushTimeTo,
      @NonNull TextInputLayout tilPushTimeFrom, @NonNull TextInputLayout tilPushTimeTo,
      @NonNull TextView tvPushError, @NonNull TextView tvPushPopupMessage,
      @NonNull TextView tvPushPopupTitle, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull View vDivider4) {
    this.rootView = rootView;
    this.btnPushSubmit = btnPushSubmit;
    this.clBottomSheet = clBottomSheet;
    this.etPushTimeFrom = etPushTimeFrom;
    this.etPushTimeTo = etPushTimeTo;
    this.tilPushTimeFrom = tilPushTimeFrom;
    this.tilPushTimeTo = tilPushTimeTo;
    this.tvPushError = tvPushError;
    this.tvPushPopupMessage = tvPushPopupMessage;
    this.tvPushPopupTitle = tvPushPopupTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the result has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. That keeps the returned view equal to the layout root, which
    // bind requires; a true flag would return the parent and every lookup would run against it.
    View root = inflater.inflate(R.layout.bottom_sheet_push, parent, false);
    if (attachToParent) {
      // Manual attach after inflation. It throws NullPointerException if attachToParent is true
      // while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPushBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups go in declaration order, starting with btn_push_submit. If a later view such as
    // tv_push_error is missing, the earlier finds are discarded and only that id is reported.
    missingId: {
      id = R.id.btn_push_submit;
      ProgressButton btnPushSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPushSubmit == null) {
        break missingId;
      }

      // The cast happens after btnPushSubmit is found but before the text input lookups. A root
      // that is not a ConstraintLayout therefore throws ClassCastException only if btn_push_submit
      // exists.
      ConstraintLayout clBottomSheet = (ConstraintLayout) rootView;

      id = R.id.et_push_time_from;
      TextInputEditText etPushTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (etPushTimeFrom == null) {
        break missingId;
      }

      id = R.id.et_push_time_to;
      TextInputEditText etPushTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (etPushTimeTo == null) {
        break missingId;
      }

      id = R.id.til_push_time_from;
      TextInputLayout tilPushTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilPushTimeFrom == null) {
        break missingId;
      }

      id = R.id.til_push_time_to;
      TextInputLayout tilPushTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (tilPushTimeTo == null) {
        break missingId;
      }

      id = R.id.tv_push_error;
      TextView tvPushError = ViewBindings.findChildViewById(rootView, id);
      if (tvPushError == null) {
        break missingId;
      }

      id = R.id.tv_push_popup_message;
      TextView tvPushPopupMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPushPopupMessage == null) {
        break missingId;
      }

      id = R.id.tv_push_popup_title;
      TextView tvPushPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushPopupTitle == null) {
        break missingId;
      }

      // These are four plain View lookups with no type check. If v_divider_3 is missing, the
      // message ends in id/v_divider_3, even though v_divider_1 and v_divider_2 were found.
      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider_3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.v_divider_4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and clBottomSheet hold the
      // same object.
      return new BottomSheetPushBinding((ConstraintLayout) rootView, btnPushSubmit, clBottomSheet,
          etPushTimeFrom, etPushTimeTo, tilPushTimeFrom, tilPushTimeTo, tvPushError,
          tvPushPopupMessage, tvPushPopupTitle, vDivider1, vDivider2, vDivider3, vDivider4);
    }
    // getResourceName converts the id saved before the failed lookup into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
