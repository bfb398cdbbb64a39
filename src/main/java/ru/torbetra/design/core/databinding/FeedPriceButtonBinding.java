/*
 * Holds typed references to the views of feed_price_button. Both inflate overloads inflate the
 * layout and then call bind. bind takes the root as feedPriceButton and then looks up eleven
 * children one at a time, stopping at the first one that is missing. A missing child throws with
 * its resource name, so every field of a returned binding is set.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.design.core.R;

/** Binds R.layout.feed_price_button (feedPriceButton is the root itself). */
public final class FeedPriceButtonBinding implements ViewBinding {
  /**
   * The same object as feedPriceButton; both fields refer to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exchangeIcon;

  /**
   * Not searched for: the root itself carries this id, so bind casts rootView instead.
   */
  @NonNull
  public final ConstraintLayout feedPriceButton;

  /**
   * Typed as plain View, so the lookup accepts any view that has the feed_price_group id.
   */
  @NonNull
  public final View feedPriceGroup;

  @NonNull
  public final TextView feedPriceNumber;

  @NonNull
  public final TextView feedPriceText;

  @NonNull
  public final ImageView luggageIcon;

  @NonNull
  public final ImageView nonRefundIcon;

  @NonNull
  public final TextView pbFirstLabel;

  @NonNull
  public final TextView pbSecondLabel;

  @NonNull
  public final TextView pbThirdLabel;

  @NonNull
  public final ImageView refundIcon;

  @NonNull
  public final TextView txtHope;

  /**
   * Private: bind calls it only after all eleven child lookups have succeeded.
   */
  private FeedPriceButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exchangeIcon, @NonNull ConstraintLayout feedPriceButton, @NonNull View feedPriceGroup, @NonNull TextView feedPriceNumber, @NonNull TextView feedPriceText, @NonNull ImageView luggageIcon, @NonNull ImageView nonRefundIcon, @NonNull TextView pbFirstLabel, @NonNull TextView pbSecondLabel, @NonNull TextView pbThirdLabel, @NonNull ImageView refundIcon, @NonNull TextView txtHope) {
    this.rootView = rootView;
    this.exchangeIcon = exchangeIcon;
    this.feedPriceButton = feedPriceButton;
    this.feedPriceGroup = feedPriceGroup;
    this.feedPriceNumber = feedPriceNumber;
    this.feedPriceText = feedPriceText;
    this.luggageIcon = luggageIcon;
    this.nonRefundIcon = nonRefundIcon;
    this.pbFirstLabel = pbFirstLabel;
    this.pbSecondLabel = pbSecondLabel;
    this.pbThirdLabel = pbThirdLabel;
    this.refundIcon = refundIcon;
    this.txtHope = txtHope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view as the public feedPriceButton field.
    return rootView;
  }

  @NonNull
  public static FeedPriceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPriceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root, then added by hand.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_price_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPriceButtonBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so later missing views
      // are reported only once that one exists.
      id = R.id.exchange_icon;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // which is why feedPriceButton is taken by a cast instead.
      ImageView exchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout feedPriceButton = (ConstraintLayout) rootView;

      id = R.id.feed_price_group;
      // Any view type passes here because the field is a plain View.
      View feedPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedPriceGroup == null) {
        break missingId;
      }

      id = R.id.feed_price_number;
      TextView feedPriceNumber = ViewBindings.findChildViewById(rootView, id);
      if (feedPriceNumber == null) {
        break missingId;
      }

      id = R.id.feed_price_text;
      TextView feedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (feedPriceText == null) {
        break missingId;
      }

      id = R.id.luggage_icon;
      ImageView luggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (luggageIcon == null) {
        break missingId;
      }

      id = R.id.non_refund_icon;
      ImageView nonRefundIcon = ViewBindings.findChildViewById(rootView, id);
      if (nonRefundIcon == null) {
        break missingId;
      }

      id = R.id.pb_first_label;
      TextView pbFirstLabel = ViewBindings.findChildViewById(rootView, id);
      if (pbFirstLabel == null) {
        break missingId;
      }

      id = R.id.pb_second_label;
      TextView pbSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (pbSecondLabel == null) {
        break missingId;
      }

      id = R.id.pb_third_label;
      TextView pbThirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (pbThirdLabel == null) {
        break missingId;
      }

      id = R.id.refund_icon;
      ImageView refundIcon = ViewBindings.findChildViewById(rootView, id);
      if (refundIcon == null) {
        break missingId;
      }

      id = R.id.txt_hope;
      TextView txtHope = ViewBindings.findChildViewById(rootView, id);
      if (txtHope == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as feedPriceButton.
      return new FeedPriceButtonBinding((ConstraintLayout) rootView, exchangeIcon, feedPriceButton, feedPriceGroup, feedPriceNumber, feedPriceText, luggageIcon, nonRefundIcon, pbFirstLabel, pbSecondLabel, pbThirdLabel, refundIcon, txtHope);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
