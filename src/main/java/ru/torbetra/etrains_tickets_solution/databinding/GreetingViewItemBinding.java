/*
 * Binds a card item layout whose root is a CardView holding a ConstraintLayout with header and
 * description texts. It follows the same path as the other bindings: inflation without attaching,
 * optional addView, then bind, which looks up each child and throws a NullPointerException naming
 * the first one missing. cvGreetingView is the root itself, so it and getRoot return one object.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains_tickets_solution.R;

public final class GreetingViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clGreetingViewItemCard;

  @NonNull
  public final CardView cvGreetingView;

  @NonNull
  public final TextView tvGreetingViewDescription;

  @NonNull
  public final TextView tvGreetingViewHeader;

  private GreetingViewItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clGreetingViewItemCard, @NonNull CardView cvGreetingView,
      @NonNull TextView tvGreetingViewDescription, @NonNull TextView tvGreetingViewHeader) {
    this.rootView = rootView;
    this.clGreetingViewItemCard = clGreetingViewItemCard;
    this.cvGreetingView = cvGreetingView;
    this.tvGreetingViewDescription = tvGreetingViewDescription;
    this.tvGreetingViewHeader = tvGreetingViewHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the card is added to parent here, which therefore must be
    // non-null.
    View root = inflater.inflate(R.layout.greeting_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The inner ConstraintLayout is looked up first, so a layout missing all three children
      // reports this id.
      id = R.id.cl_greeting_view_item_card;
      ConstraintLayout clGreetingViewItemCard = ViewBindings.findChildViewById(rootView, id);
      if (clGreetingViewItemCard == null) {
        break missingId;
      }

      // The card is the root, so it is cast rather than looked up, because findChildViewById
      // searches only below the root and would not find it.
      CardView cvGreetingView = (CardView) rootView;

      id = R.id.tv_greeting_view_description;
      TextView tvGreetingViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingViewDescription == null) {
        break missingId;
      }

      id = R.id.tv_greeting_view_header;
      TextView tvGreetingViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingViewHeader == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as cvGreetingView.
      return new GreetingViewItemBinding((CardView) rootView, clGreetingViewItemCard, cvGreetingView,
          tvGreetingViewDescription, tvGreetingViewHeader);
    }
    // Reached only through a break, so id names the missing view, and the exception message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
