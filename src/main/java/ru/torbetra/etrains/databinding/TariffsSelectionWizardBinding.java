/*
 * Holds typed references to the views of the tariffs_selection_wizard layout, so callers can reach
 * them without their own id lookups. Either inflate method builds the view tree from
 * R.layout.tariffs_selection_wizard, adds it to a parent only when asked, and passes the new root
 * to bind. Bind looks up each required view by id below that root in a fixed order. It stops at
 * the first view not found and throws with that id's resource name; otherwise it hands every view
 * to the private constructor, which only stores them. The root itself, cast to LinearLayout,
 * serves both as the value of getRoot and as llAlertRoot.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;

/**
 * Built only through bind, since the constructor is private; every field is final, so one instance
 * stays tied to the single view tree it was bound to.
 */
public final class TariffsSelectionWizardBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it, and llAlertRoot holds this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four Barrier fields come from R.id.barrier_right_all_opt and R.id.barrier_top_opt_1 to
   * barrier_top_opt_3; like every public view field except llAlertRoot, each was found below the
   * root by bind and is non-null once a binding exists.
   */
  @NonNull
  public final Barrier barrierRightAllOpt;

  @NonNull
  public final Barrier barrierTopOpt1;

  @NonNull
  public final Barrier barrierTopOpt2;

  @NonNull
  public final Barrier barrierTopOpt3;

  /**
   * A ProgressButton from ru.torbetra.design, found under R.id.btn_apply_tariff_wizard.
   */
  @NonNull
  public final ProgressButton btnApplyTariffWizard;

  /**
   * The four ChipGroup fields only reference the groups; which Chip sits in which group is set by
   * the layout, not by this class.
   */
  @NonNull
  public final ChipGroup cgDaysOptions;

  @NonNull
  public final ChipGroup cgExemptions;

  @NonNull
  public final ChipGroup cgTrainTypes;

  @NonNull
  public final ChipGroup cgTransferOptions;

  /**
   * Eleven Chip fields follow, each found by its own id rather than through a ChipGroup, so moving
   * a chip to another group in the layout leaves this binding unchanged.
   */
  @NonNull
  public final Chip chExemptionOptChild;

  @NonNull
  public final Chip chExemptionOptOther;

  @NonNull
  public final Chip chExemptionOptPension;

  @NonNull
  public final Chip chExemptionOptStudent;

  @NonNull
  public final Chip chHolidaysOption;

  @NonNull
  public final Chip chMetroOption;

  @NonNull
  public final Chip chTrainTypeAccelerated;

  @NonNull
  public final Chip chTrainTypeComfortSpb;

  @NonNull
  public final Chip chTrainTypeSimple;

  @NonNull
  public final Chip chTrainTypeSwallowBlue;

  @NonNull
  public final Chip chWorkdaysOption;

  /**
   * Typed LinearLayout although the other cl-prefixed fields are ConstraintLayout; this type must
   * match the class the layout uses for R.id.cl_alert_full_message, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clAlertFullMessage;

  @NonNull
  public final ConstraintLayout clAlertRoot;

  @NonNull
  public final ConstraintLayout clRootOpt1;

  @NonNull
  public final ConstraintLayout clRootOpt2;

  @NonNull
  public final ConstraintLayout clRootOpt3;

  @NonNull
  public final ConstraintLayout clTariffSelectionRoot;

  /**
   * The three CardView fields are found under R.id.cv_freq_option_daily, cv_freq_option_monthly
   * and cv_freq_option_weekly.
   */
  @NonNull
  public final CardView cvFreqOptionDaily;

  @NonNull
  public final CardView cvFreqOptionMonthly;

  @NonNull
  public final CardView cvFreqOptionWeekly;

  @NonNull
  public final ImageButton ibCloseCalculator;

  /**
   * A TextView found under R.id.ib_window_title, despite the ib prefix the other ImageButton field
   * uses.
   */
  @NonNull
  public final TextView ibWindowTitle;

  /**
   * The three ImageView fields map to R.id.iv_freq_option1_selected to iv_freq_option3_selected;
   * these ids have no underscore before the digit, unlike tv_option_1_header and the other option
   * ids.
   */
  @NonNull
  public final ImageView ivFreqOption1Selected;

  @NonNull
  public final ImageView ivFreqOption2Selected;

  @NonNull
  public final ImageView ivFreqOption3Selected;

  /**
   * Not looked up: bind sets it to the root view itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llAlertRoot;

  @NonNull
  public final NestedScrollView svAlertFullMessage;

  /**
   * Each of the eleven TextView fields from here down to tvTransferOptionsHeader is found under
   * the snake_case form of its name, for example R.id.tv_option_2_descr for tvOption2Descr.
   */
  @NonNull
  public final TextView tvDaysOptionsHeader;

  @NonNull
  public final TextView tvExemptionOptionsHeader;

  @NonNull
  public final TextView tvOption1Descr;

  @NonNull
  public final TextView tvOption1Header;

  @NonNull
  public final TextView tvOption2Descr;

  @NonNull
  public final TextView tvOption2Header;

  @NonNull
  public final TextView tvOption3Descr;

  @NonNull
  public final TextView tvOption3Header;

  @NonNull
  public final TextView tvTariffTypeHeader;

  @NonNull
  public final TextView tvTariffTypeHeaderTrainTypes;

  @NonNull
  public final TextView tvTransferOptionsHeader;

  /**
   * Declared as a plain View, so whatever view class the layout uses for R.id.v_divider_alert_top
   * is accepted by the lookup.
   */
  @NonNull
  public final View vDividerAlertTop;

  /**
   * Only assigns, with no null checks, because bind passes values it has already checked.
   * Parameter order matches the field order and the call in bind, so adding a view means changing
   * all three together.
   */
  private TariffsSelectionWizardBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierRightAllOpt, @NonNull Barrier barrierTopOpt1,
      @NonNull Barrier barrierTopOpt2, @NonNull Barrier barrierTopOpt3,
      @NonNull ProgressButton btnApplyTariffWizard, @NonNull ChipGroup cgDaysOptions,
      @NonNull ChipGroup cgExemptions, @NonNull ChipGroup cgTrainTypes,
      @NonNull ChipGroup cgTransferOptions, @NonNull Chip chExemptionOptChild,
      @NonNull Chip chExemptionOptOther, @NonNull Chip chExemptionOptPension,
      @NonNull Chip chExemptionOptStudent, @NonNull Chip chHolidaysOption,
      @NonNull Chip chMetroOption, @NonNull Chip chTrainTypeAccelerated,
      @NonNull Chip chTrainTypeComfortSpb, @NonNull Chip chTrainTypeSimple,
      @NonNull Chip chTrainTypeSwallowBlue, @NonNull Chip chWorkdaysOption,
      @NonNull LinearLayout clAlertFullMessage, @NonNull ConstraintLayout clAlertRoot,
      @NonNull ConstraintLayout clRootOpt1, @NonNull ConstraintLayout clRootOpt2,
      @NonNull ConstraintLayout clRootOpt3, @NonNull ConstraintLayout clTariffSelectionRoot,
      @NonNull CardView cvFreqOptionDaily, @NonNull CardView cvFreqOptionMonthly,
      @NonNull CardView cvFreqOptionWeekly, @NonNull ImageButton ibCloseCalculator,
      @NonNull TextView ibWindowTitle, @NonNull ImageView ivFreqOption1Selected,
      @NonNull ImageView ivFreqOption2Selected, @NonNull ImageView ivFreqOption3Selected,
      @NonNull LinearLayout llAlertRoot, @NonNull NestedScrollView svAlertFullMessage,
      @NonNull TextView tvDaysOptionsHeader, @NonNull TextView tvExemptionOptionsHeader,
      @NonNull TextView tvOption1Descr, @NonNull TextView tvOption1Header,
      @NonNull TextView tvOption2Descr, @NonNull TextView tvOption2Header,
      @NonNull TextView tvOption3Descr, @NonNull TextView tvOption3Header,
      @NonNull TextView tvTariffTypeHeader, @NonNull TextView tvTariffTypeHeaderTrainTypes,
      @NonNull TextView tvTransferOptionsHeader, @NonNull View vDividerAlertTop) {
    this.rootView = rootView;
    this.barrierRightAllOpt = barrierRightAllOpt;
    this.barrierTopOpt1 = barrierTopOpt1;
    this.barrierTopOpt2 = barrierTopOpt2;
    this.barrierTopOpt3 = barrierTopOpt3;
    this.btnApplyTariffWizard = btnApplyTariffWizard;
    this.cgDaysOptions = cgDaysOptions;
    this.cgExemptions = cgExemptions;
    this.cgTrainTypes = cgTrainTypes;
    this.cgTransferOptions = cgTransferOptions;
    this.chExemptionOptChild = chExemptionOptChild;
    this.chExemptionOptOther = chExemptionOptOther;
    this.chExemptionOptPension = chExemptionOptPension;
    this.chExemptionOptStudent = chExemptionOptStudent;
    this.chHolidaysOption = chHolidaysOption;
    this.chMetroOption = chMetroOption;
    this.chTrainTypeAccelerated = chTrainTypeAccelerated;
    this.chTrainTypeComfortSpb = chTrainTypeComfortSpb;
    this.chTrainTypeSimple = chTrainTypeSimple;
    this.chTrainTypeSwallowBlue = chTrainTypeSwallowBlue;
    this.chWorkdaysOption = chWorkdaysOption;
    this.clAlertFullMessage = clAlertFullMessage;
    this.clAlertRoot = clAlertRoot;
    this.clRootOpt1 = clRootOpt1;
    this.clRootOpt2 = clRootOpt2;
    this.clRootOpt3 = clRootOpt3;
    this.clTariffSelectionRoot = clTariffSelectionRoot;
    this.cvFreqOptionDaily = cvFreqOptionDaily;
    this.cvFreqOptionMonthly = cvFreqOptionMonthly;
    this.cvFreqOptionWeekly = cvFreqOptionWeekly;
    this.ibCloseCalculator = ibCloseCalculator;
    this.ibWindowTitle = ibWindowTitle;
    this.ivFreqOption1Selected = ivFreqOption1Selected;
    this.ivFreqOption2Selected = ivFreqOption2Selected;
    this.ivFreqOption3Selected = ivFreqOption3Selected;
    this.llAlertRoot = llAlertRoot;
    this.svAlertFullMessage = svAlertFullMessage;
    this.tvDaysOptionsHeader = tvDaysOptionsHeader;
    this.tvExemptionOptionsHeader = tvExemptionOptionsHeader;
    this.tvOption1Descr = tvOption1Descr;
    this.tvOption1Header = tvOption1Header;
    this.tvOption2Descr = tvOption2Descr;
    this.tvOption2Header = tvOption2Header;
    this.tvOption3Descr = tvOption3Descr;
    this.tvOption3Header = tvOption3Header;
    this.tvTariffTypeHeader = tvTariffTypeHeader;
    this.tvTariffTypeHeaderTrainTypes = tvTariffTypeHeaderTrainTypes;
    this.tvTransferOptionsHeader = tvTransferOptionsHeader;
    this.vDividerAlertTop = vDividerAlertTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent LayoutInflater does not turn the
   * root's layout_ attributes into layout params, so the caller supplies them when adding the
   * view.
   */
  @NonNull
  public static TariffsSelectionWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the root get layout params built from it even when attachToParent is
   * false.
   */
  @NonNull
  public static TariffsSelectionWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater.inflate returns parent
    // instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.tariffs_selection_wizard, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // the root is added after inflation, keeping the params built above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate, as long as the root
   * is a LinearLayout. It returns a binding only when every lookup succeeds; on any miss it
   * throws, so callers never get a partly filled binding.
   */
  @NonNull
  public static TariffsSelectionWizardBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so with several ids absent
      // only the earliest is reported: if both cg_exemptions and tv_option_1_descr are missing,
      // the message names cg_exemptions.
      id = R.id.barrier_right_all_opt;
      // findChildViewById is generic, so the view's class is checked only at this assignment; a
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-view branch.
      Barrier barrierRightAllOpt = ViewBindings.findChildViewById(rootView, id);
      if (barrierRightAllOpt == null) {
        break missingId;
      }

      id = R.id.barrier_top_opt_1;
      Barrier barrierTopOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopOpt1 == null) {
        break missingId;
      }

      id = R.id.barrier_top_opt_2;
      Barrier barrierTopOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopOpt2 == null) {
        break missingId;
      }

      id = R.id.barrier_top_opt_3;
      Barrier barrierTopOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopOpt3 == null) {
        break missingId;
      }

      id = R.id.btn_apply_tariff_wizard;
      ProgressButton btnApplyTariffWizard = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyTariffWizard == null) {
        break missingId;
      }

      id = R.id.cg_days_options;
      ChipGroup cgDaysOptions = ViewBindings.findChildViewById(rootView, id);
      if (cgDaysOptions == null) {
        break missingId;
      }

      id = R.id.cg_exemptions;
      ChipGroup cgExemptions = ViewBindings.findChildViewById(rootView, id);
      if (cgExemptions == null) {
        break missingId;
      }

      id = R.id.cg_train_types;
      ChipGroup cgTrainTypes = ViewBindings.findChildViewById(rootView, id);
      if (cgTrainTypes == null) {
        break missingId;
      }

      id = R.id.cg_transfer_options;
      ChipGroup cgTransferOptions = ViewBindings.findChildViewById(rootView, id);
      if (cgTransferOptions == null) {
        break missingId;
      }

      id = R.id.ch_exemption_opt_child;
      Chip chExemptionOptChild = ViewBindings.findChildViewById(rootView, id);
      if (chExemptionOptChild == null) {
        break missingId;
      }

      id = R.id.ch_exemption_opt_other;
      Chip chExemptionOptOther = ViewBindings.findChildViewById(rootView, id);
      if (chExemptionOptOther == null) {
        break missingId;
      }

      id = R.id.ch_exemption_opt_pension;
      Chip chExemptionOptPension = ViewBindings.findChildViewById(rootView, id);
      if (chExemptionOptPension == null) {
        break missingId;
      }

      id = R.id.ch_exemption_opt_student;
      Chip chExemptionOptStudent = ViewBindings.findChildViewById(rootView, id);
      if (chExemptionOptStudent == null) {
        break missingId;
      }

      id = R.id.ch_holidays_option;
      Chip chHolidaysOption = ViewBindings.findChildViewById(rootView, id);
      if (chHolidaysOption == null) {
        break missingId;
      }

      id = R.id.ch_metro_option;
      Chip chMetroOption = ViewBindings.findChildViewById(rootView, id);
      if (chMetroOption == null) {
        break missingId;
      }

      id = R.id.ch_train_type_accelerated;
      Chip chTrainTypeAccelerated = ViewBindings.findChildViewById(rootView, id);
      if (chTrainTypeAccelerated == null) {
        break missingId;
      }

      id = R.id.ch_train_type_comfort_spb;
      Chip chTrainTypeComfortSpb = ViewBindings.findChildViewById(rootView, id);
      if (chTrainTypeComfortSpb == null) {
        break missingId;
      }

      id = R.id.ch_train_type_simple;
      Chip chTrainTypeSimple = ViewBindings.findChildViewById(rootView, id);
      if (chTrainTypeSimple == null) {
        break missingId;
      }

      id = R.id.ch_train_type_swallow_blue;
      Chip chTrainTypeSwallowBlue = ViewBindings.findChildViewById(rootView, id);
      if (chTrainTypeSwallowBlue == null) {
        break missingId;
      }

      id = R.id.ch_workdays_option;
      Chip chWorkdaysOption = ViewBindings.findChildViewById(rootView, id);
      if (chWorkdaysOption == null) {
        break missingId;
      }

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

      id = R.id.cl_root_opt_1;
      ConstraintLayout clRootOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (clRootOpt1 == null) {
        break missingId;
      }

      id = R.id.cl_root_opt_2;
      ConstraintLayout clRootOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (clRootOpt2 == null) {
        break missingId;
      }

      id = R.id.cl_root_opt_3;
      ConstraintLayout clRootOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (clRootOpt3 == null) {
        break missingId;
      }

      id = R.id.cl_tariff_selection_root;
      ConstraintLayout clTariffSelectionRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTariffSelectionRoot == null) {
        break missingId;
      }

      id = R.id.cv_freq_option_daily;
      CardView cvFreqOptionDaily = ViewBindings.findChildViewById(rootView, id);
      if (cvFreqOptionDaily == null) {
        break missingId;
      }

      id = R.id.cv_freq_option_monthly;
      CardView cvFreqOptionMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cvFreqOptionMonthly == null) {
        break missingId;
      }

      id = R.id.cv_freq_option_weekly;
      CardView cvFreqOptionWeekly = ViewBindings.findChildViewById(rootView, id);
      if (cvFreqOptionWeekly == null) {
        break missingId;
      }

      id = R.id.ib_close_calculator;
      ImageButton ibCloseCalculator = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseCalculator == null) {
        break missingId;
      }

      id = R.id.ib_window_title;
      TextView ibWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (ibWindowTitle == null) {
        break missingId;
      }

      id = R.id.iv_freq_option1_selected;
      ImageView ivFreqOption1Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivFreqOption1Selected == null) {
        break missingId;
      }

      id = R.id.iv_freq_option2_selected;
      ImageView ivFreqOption2Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivFreqOption2Selected == null) {
        break missingId;
      }

      id = R.id.iv_freq_option3_selected;
      ImageView ivFreqOption3Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivFreqOption3Selected == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by cast
      // with no lookup or null check; if the root is not a LinearLayout this throws
      // ClassCastException.
      LinearLayout llAlertRoot = (LinearLayout) rootView;

      id = R.id.sv_alert_full_message;
      NestedScrollView svAlertFullMessage = ViewBindings.findChildViewById(rootView, id);
      if (svAlertFullMessage == null) {
        break missingId;
      }

      id = R.id.tv_days_options_header;
      TextView tvDaysOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysOptionsHeader == null) {
        break missingId;
      }

      id = R.id.tv_exemption_options_header;
      TextView tvExemptionOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExemptionOptionsHeader == null) {
        break missingId;
      }

      id = R.id.tv_option_1_descr;
      TextView tvOption1Descr = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1Descr == null) {
        break missingId;
      }

      id = R.id.tv_option_1_header;
      TextView tvOption1Header = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1Header == null) {
        break missingId;
      }

      id = R.id.tv_option_2_descr;
      TextView tvOption2Descr = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2Descr == null) {
        break missingId;
      }

      id = R.id.tv_option_2_header;
      TextView tvOption2Header = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2Header == null) {
        break missingId;
      }

      id = R.id.tv_option_3_descr;
      TextView tvOption3Descr = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3Descr == null) {
        break missingId;
      }

      id = R.id.tv_option_3_header;
      TextView tvOption3Header = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3Header == null) {
        break missingId;
      }

      id = R.id.tv_tariff_type_header;
      TextView tvTariffTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTypeHeader == null) {
        break missingId;
      }

      id = R.id.tv_tariff_type_header_train_types;
      TextView tvTariffTypeHeaderTrainTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTypeHeaderTrainTypes == null) {
        break missingId;
      }

      id = R.id.tv_transfer_options_header;
      TextView tvTransferOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferOptionsHeader == null) {
        break missingId;
      }

      id = R.id.v_divider_alert_top;
      View vDividerAlertTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerAlertTop == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; arguments follow the constructor's
      // parameter order exactly.
      return new TariffsSelectionWizardBinding((LinearLayout) rootView, barrierRightAllOpt,
          barrierTopOpt1, barrierTopOpt2, barrierTopOpt3, btnApplyTariffWizard, cgDaysOptions,
          cgExemptions, cgTrainTypes, cgTransferOptions, chExemptionOptChild, chExemptionOptOther,
          chExemptionOptPension, chExemptionOptStudent, chHolidaysOption, chMetroOption,
          chTrainTypeAccelerated, chTrainTypeComfortSpb, chTrainTypeSimple, chTrainTypeSwallowBlue,
          chWorkdaysOption, clAlertFullMessage, clAlertRoot, clRootOpt1, clRootOpt2, clRootOpt3,
          clTariffSelectionRoot, cvFreqOptionDaily, cvFreqOptionMonthly, cvFreqOptionWeekly,
          ibCloseCalculator, ibWindowTitle, ivFreqOption1Selected, ivFreqOption2Selected,
          ivFreqOption3Selected, llAlertRoot, svAlertFullMessage, tvDaysOptionsHeader,
          tvExemptionOptionsHeader, tvOption1Descr, tvOption1Header, tvOption2Descr, tvOption2Header,
          tvOption3Descr, tvOption3Header, tvTariffTypeHeader, tvTariffTypeHeaderTrainTypes,
          tvTransferOptionsHeader, vDividerAlertTop);
    }
    // getResourceName turns the id left by the break into its full name in package:type/entry
    // form, for example ending in id/cg_exemptions, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout lacking one view fails at bind time instead
    // of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
