/*
 * Exposes the wizard_tutorial_view layout as typed fields: a ConstraintLayout root, a CardView,
 * five dividers, a ConstraintLayout Group, an ImageButton, five ImageViews and ten TextViews. Both
 * inflate overloads end in bind. bind resolves twenty-three children by id in a fixed order and
 * constructs the binding only when all of them are found; otherwise it throws, naming the first
 * missing one. This class only holds references and never changes view state; callers use the
 * exposed fields to drive the expand group, the button and the step views.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains_tickets_solution.R;

public final class WizardTutorialViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind reuses the cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout clWizardTutorial;

  @NonNull
  public final CardView cvTutorial;

  /**
   * The dividers are typed as plain View, so a widget of any type under these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  /**
   * This is a ConstraintLayout Group: setting its visibility applies to every view it references
   * in the layout, not just to the Group itself.
   */
  @NonNull
  public final Group groupExpand;

  @NonNull
  public final ImageButton ibExpand;

  @NonNull
  public final ImageView ivTutorialStepFour;

  @NonNull
  public final ImageView ivTutorialStepOneLeft;

  @NonNull
  public final ImageView ivTutorialStepOneRight;

  @NonNull
  public final ImageView ivTutorialStepThree;

  @NonNull
  public final ImageView ivTutorialStepTwo;

  @NonNull
  public final TextView tvFullInstructions;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvStepFourText;

  @NonNull
  public final TextView tvStepOneText;

  @NonNull
  public final TextView tvStepThreeText;

  @NonNull
  public final TextView tvStepTwoText;

  @NonNull
  public final TextView tvTutorialHeader;

  /**
   * Private, so instances come only from bind after all twenty-three lookups have succeeded. The
   * arguments must match the call at the end of bind position by position: many parameters share a
   * type, so a swapped pair would still compile and bind the wrong views.
   */
  private WizardTutorialViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWizardTutorial, @NonNull CardView cvTutorial,
      @NonNull View dividerFour, @NonNull View dividerHeader, @NonNull View dividerOne,
      @NonNull View dividerThree, @NonNull View dividerTwo, @NonNull Group groupExpand,
      @NonNull ImageButton ibExpand, @NonNull ImageView ivTutorialStepFour,
      @NonNull ImageView ivTutorialStepOneLeft, @NonNull ImageView ivTutorialStepOneRight,
      @NonNull ImageView ivTutorialStepThree, @NonNull ImageView ivTutorialStepTwo,
      @NonNull TextView tvFullInstructions, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvNumber4,
      @NonNull TextView tvStepFourText, @NonNull TextView tvStepOneText,
      @NonNull TextView tvStepThreeText, @NonNull TextView tvStepTwoText,
      @NonNull TextView tvTutorialHeader) {
    this.rootView = rootView;
    this.clWizardTutorial = clWizardTutorial;
    this.cvTutorial = cvTutorial;
    this.dividerFour = dividerFour;
    this.dividerHeader = dividerHeader;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.groupExpand = groupExpand;
    this.ibExpand = ibExpand;
    this.ivTutorialStepFour = ivTutorialStepFour;
    this.ivTutorialStepOneLeft = ivTutorialStepOneLeft;
    this.ivTutorialStepOneRight = ivTutorialStepOneRight;
    this.ivTutorialStepThree = ivTutorialStepThree;
    this.ivTutorialStepTwo = ivTutorialStepTwo;
    this.tvFullInstructions = tvFullInstructions;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvStepFourText = tvStepFourText;
    this.tvStepOneText = tvStepOneText;
    this.tvStepThreeText = tvStepThreeText;
    this.tvStepTwoText = tvStepTwoText;
    this.tvTutorialHeader = tvTutorialHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTutorialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTutorialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching the root; if attachToParent is true, parent must be non-null,
    // otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.wizard_tutorial_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTutorialViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still naming that
    // view. No instance is built until every lookup succeeds, so a failure never leaves a partly
    // populated binding.
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any lookup runs.
      ConstraintLayout clWizardTutorial = (ConstraintLayout) rootView;

      id = R.id.cv_tutorial;
      // Lookups search only the root's descendants, and their order decides which id is reported.
      // For example, if both divider_header and tv_number_2 are absent, id still holds
      // divider_header when the break fires, so that name is thrown.
      CardView cvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (cvTutorial == null) {
        break missingId;
      }

      id = R.id.divider_four;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.group_expand;
      // The Group must itself carry this id as a descendant of the root; the lookup finds it like
      // any other view.
      Group groupExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupExpand == null) {
        break missingId;
      }

      id = R.id.ib_expand;
      ImageButton ibExpand = ViewBindings.findChildViewById(rootView, id);
      if (ibExpand == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_step_four;
      ImageView ivTutorialStepFour = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialStepFour == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_step_one_left;
      ImageView ivTutorialStepOneLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialStepOneLeft == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_step_one_right;
      ImageView ivTutorialStepOneRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialStepOneRight == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_step_three;
      ImageView ivTutorialStepThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialStepThree == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_step_two;
      ImageView ivTutorialStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_full_instructions;
      TextView tvFullInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvFullInstructions == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number_4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_step_four_text;
      TextView tvStepFourText = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFourText == null) {
        break missingId;
      }

      id = R.id.tv_step_one_text;
      TextView tvStepOneText = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneText == null) {
        break missingId;
      }

      id = R.id.tv_step_three_text;
      TextView tvStepThreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThreeText == null) {
        break missingId;
      }

      id = R.id.tv_step_two_text;
      TextView tvStepTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoText == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_header;
      TextView tvTutorialHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialHeader == null) {
        break missingId;
      }

      // rootView and clWizardTutorial both receive the same cast root.
      return new WizardTutorialViewBinding((ConstraintLayout) rootView, clWizardTutorial, cvTutorial,
          dividerFour, dividerHeader, dividerOne, dividerThree, dividerTwo, groupExpand, ibExpand,
          ivTutorialStepFour, ivTutorialStepOneLeft, ivTutorialStepOneRight, ivTutorialStepThree,
          ivTutorialStepTwo, tvFullInstructions, tvNumber1, tvNumber2, tvNumber3, tvNumber4,
          tvStepFourText, tvStepOneText, tvStepThreeText, tvStepTwoText, tvTutorialHeader);
    }
    // getResourceName turns the int id into a name such as package:id/tv_tutorial_header, so the
    // message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
