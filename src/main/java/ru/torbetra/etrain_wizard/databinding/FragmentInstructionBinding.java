/*
 * Holds typed references to the views of R.layout.fragment_instruction, whose root must be a
 * ScrollView. inflate creates the view tree and passes its root to bind, which can also be called
 * on a tree inflated elsewhere. bind looks up each required child by ID in a fixed alphabetical
 * order and calls the private constructor only when all are found; otherwise it throws a
 * NullPointerException naming the first missing ID. Every field is final and set once there, so
 * callers read the views without null checks for the life of the binding.
 */
package ru.torbetra.etrain_wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrain_wizard.R;

public final class FragmentInstructionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to this type, so a tree with any other
   * root class fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Its ID sorts first, so it is the first lookup in bind and the first view reported if the tree
   * lacks it.
   */
  @NonNull
  public final ProgressButton btnAccept;

  /**
   * One ImageView per card, numbered 1 to 3 like the CardViews; despite the cl prefix, bind
   * assigns them as ImageView, so the layout must declare that class or a subclass for these IDs.
   */
  @NonNull
  public final ImageView clInstructionCard1Image;

  @NonNull
  public final ImageView clInstructionCard2Image;

  @NonNull
  public final ImageView clInstructionCard3Image;

  /**
   * bind checks only that each card ID exists somewhere beneath the root, not that the numbered
   * views of that card sit inside it.
   */
  @NonNull
  public final CardView cvInstructionCard1;

  @NonNull
  public final CardView cvInstructionCard2;

  @NonNull
  public final CardView cvInstructionCard3;

  /**
   * Card 1 has four numbered bullet, item and text views, card 2 has three and card 3 has one;
   * changing a count in the layout means adding or removing the field, constructor parameter,
   * assignment and lookup together.
   */
  @NonNull
  public final TextView tvInstructionCard1Bullet1;

  @NonNull
  public final TextView tvInstructionCard1Bullet2;

  @NonNull
  public final TextView tvInstructionCard1Bullet3;

  @NonNull
  public final TextView tvInstructionCard1Bullet4;

  /**
   * Despite the tv prefix, the item views are ConstraintLayout; if the layout gives one of these
   * IDs a TextView, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvInstructionCard1Item1;

  @NonNull
  public final ConstraintLayout tvInstructionCard1Item2;

  @NonNull
  public final ConstraintLayout tvInstructionCard1Item3;

  @NonNull
  public final ConstraintLayout tvInstructionCard1Item4;

  /**
   * Card 1 alone has a subtitle field; cards 2 and 3 have a title but none.
   */
  @NonNull
  public final TextView tvInstructionCard1Subtitle;

  @NonNull
  public final TextView tvInstructionCard1Text1;

  @NonNull
  public final TextView tvInstructionCard1Text2;

  @NonNull
  public final TextView tvInstructionCard1Text3;

  @NonNull
  public final TextView tvInstructionCard1Text4;

  @NonNull
  public final TextView tvInstructionCard1Title;

  @NonNull
  public final TextView tvInstructionCard2Bullet1;

  @NonNull
  public final TextView tvInstructionCard2Bullet2;

  @NonNull
  public final TextView tvInstructionCard2Bullet3;

  @NonNull
  public final ConstraintLayout tvInstructionCard2Item1;

  @NonNull
  public final ConstraintLayout tvInstructionCard2Item2;

  @NonNull
  public final ConstraintLayout tvInstructionCard2Item3;

  @NonNull
  public final TextView tvInstructionCard2Text1;

  @NonNull
  public final TextView tvInstructionCard2Text2;

  @NonNull
  public final TextView tvInstructionCard2Text3;

  @NonNull
  public final TextView tvInstructionCard2Title;

  @NonNull
  public final TextView tvInstructionCard3Bullet1;

  @NonNull
  public final ConstraintLayout tvInstructionCard3Item1;

  @NonNull
  public final TextView tvInstructionCard3Text1;

  @NonNull
  public final TextView tvInstructionCard3Title;

  /**
   * Its ID sorts last, so it is the final lookup and is reported missing only when every other
   * required view was found.
   */
  @NonNull
  public final TextView tvInstructionHeader;

  /**
   * Private, so only bind can create a binding, and each argument has already passed its null
   * check there; parameters follow the same alphabetical order as the lookups and the call at the
   * end of bind.
   */
  private FragmentInstructionBinding(@NonNull ScrollView rootView,
      @NonNull ProgressButton btnAccept, @NonNull ImageView clInstructionCard1Image,
      @NonNull ImageView clInstructionCard2Image, @NonNull ImageView clInstructionCard3Image,
      @NonNull CardView cvInstructionCard1, @NonNull CardView cvInstructionCard2,
      @NonNull CardView cvInstructionCard3, @NonNull TextView tvInstructionCard1Bullet1,
      @NonNull TextView tvInstructionCard1Bullet2, @NonNull TextView tvInstructionCard1Bullet3,
      @NonNull TextView tvInstructionCard1Bullet4,
      @NonNull ConstraintLayout tvInstructionCard1Item1,
      @NonNull ConstraintLayout tvInstructionCard1Item2,
      @NonNull ConstraintLayout tvInstructionCard1Item3,
      @NonNull ConstraintLayout tvInstructionCard1Item4, @NonNull TextView tvInstructionCard1Subtitle,
      @NonNull TextView tvInstructionCard1Text1, @NonNull TextView tvInstructionCard1Text2,
      @NonNull TextView tvInstructionCard1Text3, @NonNull TextView tvInstructionCard1Text4,
      @NonNull TextView tvInstructionCard1Title, @NonNull TextView tvInstructionCard2Bullet1,
      @NonNull TextView tvInstructionCard2Bullet2, @NonNull TextView tvInstructionCard2Bullet3,
      @NonNull ConstraintLayout tvInstructionCard2Item1,
      @NonNull ConstraintLayout tvInstructionCard2Item2,
      @NonNull ConstraintLayout tvInstructionCard2Item3, @NonNull TextView tvInstructionCard2Text1,
      @NonNull TextView tvInstructionCard2Text2, @NonNull TextView tvInstructionCard2Text3,
      @NonNull TextView tvInstructionCard2Title, @NonNull TextView tvInstructionCard3Bullet1,
      @NonNull ConstraintLayout tvInstructionCard3Item1,
      @NonNull TextView tvInstructionCard3Text1, @NonNull TextView tvInstructionCard3Title,
      @NonNull TextView tvInstructionHeader) {
    // Only references are kept; no view is detached, copied or re-parented by the binding.
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.clInstructionCard1Image = clInstructionCard1Image;
    this.clInstructionCard2Image = clInstructionCard2Image;
    this.clInstructionCard3Image = clInstructionCard3Image;
    this.cvInstructionCard1 = cvInstructionCard1;
    this.cvInstructionCard2 = cvInstructionCard2;
    this.cvInstructionCard3 = cvInstructionCard3;
    this.tvInstructionCard1Bullet1 = tvInstructionCard1Bullet1;
    this.tvInstructionCard1Bullet2 = tvInstructionCard1Bullet2;
    this.tvInstructionCard1Bullet3 = tvInstructionCard1Bullet3;
    this.tvInstructionCard1Bullet4 = tvInstructionCard1Bullet4;
    this.tvInstructionCard1Item1 = tvInstructionCard1Item1;
    this.tvInstructionCard1Item2 = tvInstructionCard1Item2;
    this.tvInstructionCard1Item3 = tvInstructionCard1Item3;
    this.tvInstructionCard1Item4 = tvInstructionCard1Item4;
    this.tvInstructionCard1Subtitle = tvInstructionCard1Subtitle;
    this.tvInstructionCard1Text1 = tvInstructionCard1Text1;
    this.tvInstructionCard1Text2 = tvInstructionCard1Text2;
    this.tvInstructionCard1Text3 = tvInstructionCard1Text3;
    this.tvInstructionCard1Text4 = tvInstructionCard1Text4;
    this.tvInstructionCard1Title = tvInstructionCard1Title;
    this.tvInstructionCard2Bullet1 = tvInstructionCard2Bullet1;
    this.tvInstructionCard2Bullet2 = tvInstructionCard2Bullet2;
    this.tvInstructionCard2Bullet3 = tvInstructionCard2Bullet3;
    this.tvInstructionCard2Item1 = tvInstructionCard2Item1;
    this.tvInstructionCard2Item2 = tvInstructionCard2Item2;
    this.tvInstructionCard2Item3 = tvInstructionCard2Item3;
    this.tvInstructionCard2Text1 = tvInstructionCard2Text1;
    this.tvInstructionCard2Text2 = tvInstructionCard2Text2;
    this.tvInstructionCard2Text3 = tvInstructionCard2Text3;
    this.tvInstructionCard2Title = tvInstructionCard2Title;
    this.tvInstructionCard3Bullet1 = tvInstructionCard3Bullet1;
    this.tvInstructionCard3Item1 = tvInstructionCard3Item1;
    this.tvInstructionCard3Text1 = tvInstructionCard3Text1;
    this.tvInstructionCard3Title = tvInstructionCard3Title;
    this.tvInstructionHeader = tvInstructionHeader;
  }

  /**
   * Returns the view passed to bind, which is the layout's root when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root, so the
   * root's layout_ attributes are not applied until the caller adds it to a parent.
   */
  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise and would throw NullPointerException.
   */
  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent,
    // while a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_instruction, parent, false);
    // Attaching happens before bind, so if bind throws, the inflated view remains added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView with every required ID beneath it, each of the declared view
   * class; otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static FragmentInstructionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path after it; reaching
    // the return inside means all lookups succeeded, and id still holds the last ID tried, so
    // after a break it is the one that was not found.
    missingId: {
      // id must be assigned before each lookup; swapping the two lines in any step would make a
      // failure report the previous step's ID.
      id = R.id.btn_accept;
      // findChildViewById searches beneath rootView and returns null when no view has the ID; its
      // generic result is cast to the local's type, so a view of another class throws
      // ClassCastException instead of reaching the null check.
      ProgressButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cl_instruction_card_1_image;
      ImageView clInstructionCard1Image = ViewBindings.findChildViewById(rootView, id);
      if (clInstructionCard1Image == null) {
        break missingId;
      }

      id = R.id.cl_instruction_card_2_image;
      ImageView clInstructionCard2Image = ViewBindings.findChildViewById(rootView, id);
      if (clInstructionCard2Image == null) {
        break missingId;
      }

      id = R.id.cl_instruction_card_3_image;
      ImageView clInstructionCard3Image = ViewBindings.findChildViewById(rootView, id);
      if (clInstructionCard3Image == null) {
        break missingId;
      }

      id = R.id.cv_instruction_card_1;
      CardView cvInstructionCard1 = ViewBindings.findChildViewById(rootView, id);
      if (cvInstructionCard1 == null) {
        break missingId;
      }

      // Example: if cv_instruction_card_2 and tv_instruction_header are both absent, the search
      // stops here and the message names only cv_instruction_card_2; the IDs after it are never
      // checked.
      id = R.id.cv_instruction_card_2;
      CardView cvInstructionCard2 = ViewBindings.findChildViewById(rootView, id);
      if (cvInstructionCard2 == null) {
        break missingId;
      }

      id = R.id.cv_instruction_card_3;
      CardView cvInstructionCard3 = ViewBindings.findChildViewById(rootView, id);
      if (cvInstructionCard3 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_bullet_1;
      TextView tvInstructionCard1Bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Bullet1 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_bullet_2;
      TextView tvInstructionCard1Bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Bullet2 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_bullet_3;
      TextView tvInstructionCard1Bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Bullet3 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_bullet_4;
      TextView tvInstructionCard1Bullet4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Bullet4 == null) {
        break missingId;
      }

      // These four lookups return the ConstraintLayout item views of card 1; they sit between the
      // bullet and subtitle IDs because item sorts after bullet and before subtitle.
      id = R.id.tv_instruction_card_1_item_1;
      ConstraintLayout tvInstructionCard1Item1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Item1 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_item_2;
      ConstraintLayout tvInstructionCard1Item2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Item2 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_item_3;
      ConstraintLayout tvInstructionCard1Item3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Item3 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_item_4;
      ConstraintLayout tvInstructionCard1Item4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Item4 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_subtitle;
      TextView tvInstructionCard1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Subtitle == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_text_1;
      TextView tvInstructionCard1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Text1 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_text_2;
      TextView tvInstructionCard1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Text2 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_text_3;
      TextView tvInstructionCard1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Text3 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_text_4;
      TextView tvInstructionCard1Text4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Text4 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_1_title;
      TextView tvInstructionCard1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard1Title == null) {
        break missingId;
      }

      // Card 2 lookups start only after every card 1 view has been found, so a card 2 view is
      // reported missing only when card 1 is complete.
      id = R.id.tv_instruction_card_2_bullet_1;
      TextView tvInstructionCard2Bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard2Bullet1 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_2_bullet_2;
      TextView tvInstructionCard2Bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard2Bullet2 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_2_bullet_3;
      TextView tvInstructionCard2Bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard2Bullet3 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_2_item_1;
      ConstraintLayout tvInstructionCard2Item1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard2Item1 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_2_item_2;
      ConstraintLayout tvInstructionCard2Item2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard2Item2 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_2_item_3;
      ConstraintLayout tvInstructionCard2Item3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard2Item3 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_2_text_1;
      TextView tvInstructionCard2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard2Text1 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_2_text_2;
      TextView tvInstructionCard2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard2Text2 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_2_text_3;
      TextView tvInstructionCard2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard2Text3 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_2_title;
      TextView tvInstructionCard2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard2Title == null) {
        break missingId;
      }

      // If card 3's image and CardView are present but its inner views are all absent, the message
      // names tv_instruction_card_3_bullet_1, the first of them in this order.
      id = R.id.tv_instruction_card_3_bullet_1;
      TextView tvInstructionCard3Bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard3Bullet1 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_3_item_1;
      ConstraintLayout tvInstructionCard3Item1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard3Item1 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_3_text_1;
      TextView tvInstructionCard3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard3Text1 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_card_3_title;
      TextView tvInstructionCard3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCard3Title == null) {
        break missingId;
      }

      id = R.id.tv_instruction_header;
      TextView tvInstructionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionHeader == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed, so a tree with every ID but a
      // root other than ScrollView fails here with ClassCastException, not with the missing-view
      // message.
      return new FragmentInstructionBinding((ScrollView) rootView, btnAccept,
          clInstructionCard1Image, clInstructionCard2Image, clInstructionCard3Image,
          cvInstructionCard1, cvInstructionCard2, cvInstructionCard3, tvInstructionCard1Bullet1,
          tvInstructionCard1Bullet2, tvInstructionCard1Bullet3, tvInstructionCard1Bullet4,
          tvInstructionCard1Item1, tvInstructionCard1Item2, tvInstructionCard1Item3,
          tvInstructionCard1Item4, tvInstructionCard1Subtitle, tvInstructionCard1Text1,
          tvInstructionCard1Text2, tvInstructionCard1Text3, tvInstructionCard1Text4,
          tvInstructionCard1Title, tvInstructionCard2Bullet1, tvInstructionCard2Bullet2,
          tvInstructionCard2Bullet3, tvInstructionCard2Item1, tvInstructionCard2Item2,
          tvInstructionCard2Item3, tvInstructionCard2Text1, tvInstructionCard2Text2,
          tvInstructionCard2Text3, tvInstructionCard2Title, tvInstructionCard3Bullet1,
          tvInstructionCard3Item1, tvInstructionCard3Text1, tvInstructionCard3Title,
          tvInstructionHeader);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name of the
    // form package:id/entry, e.g. ending in id/btn_accept when the button was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so callers never receive a binding with some
    // views unresolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
