/*
 * Gives typed access to the views of the two_prices_bottom_sheet layout: a title, a scrollable
 * message, a close ImageButton, a MaterialButton and a divider, all under a LinearLayout root.
 * inflate creates the tree, and bind resolves the ids in order and calls the private constructor
 * only when all of them are present. A missing id ends in a NullPointerException that names it.
 * The root object is exposed both through getRoot() and as llTwoPricesRoot.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class TwoPricesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout because that is the class it is read as in bind; a view of another class
   * under this id would fail the implicit cast there.
   */
  @NonNull
  public final LinearLayout clTwoPricesFullMessage;

  @NonNull
  public final ConstraintLayout clTwoPricesRoot;

  @NonNull
  public final ImageButton ibCloseTwoPrices;

  /**
   * Not found by id; it is the root view itself, the same instance getRoot() returns.
   */
  @NonNull
  public final LinearLayout llTwoPricesRoot;

  @NonNull
  public final MaterialButton mbTwoPricesLink;

  @NonNull
  public final NestedScrollView svTwoPricesFullMessage;

  @NonNull
  public final TextView tvTwoPricesFullMessage;

  @NonNull
  public final TextView tvTwoPricesTitle;

  @NonNull
  public final View vDividerTwoPricesTop;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance; parameter order
   * matches the field order.
   */
  private TwoPricesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clTwoPricesFullMessage,
      @NonNull ConstraintLayout clTwoPricesRoot, @NonNull ImageButton ibCloseTwoPrices,
      @NonNull LinearLayout llTwoPricesRoot, @NonNull MaterialButton mbTwoPricesLink,
      @NonNull NestedScrollView svTwoPricesFullMessage, @NonNull TextView tvTwoPricesFullMessage,
      @NonNull TextView tvTwoPricesTitle, @NonNull View vDividerTwoPricesTop) {
    this.rootView = rootView;
    this.clTwoPricesFullMessage = clTwoPricesFullMessage;
    this.clTwoPricesRoot = clTwoPricesRoot;
    this.ibCloseTwoPrices = ibCloseTwoPrices;
    this.llTwoPricesRoot = llTwoPricesRoot;
    this.mbTwoPricesLink = mbTwoPricesLink;
    this.svTwoPricesFullMessage = svTwoPricesFullMessage;
    this.tvTwoPricesFullMessage = tvTwoPricesFullMessage;
    this.tvTwoPricesTitle = tvTwoPricesTitle;
    this.vDividerTwoPricesTop = vDividerTwoPricesTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPricesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPricesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout root; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.two_prices_bottom_sheet, parent, false);
    // The explicit addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in a fixed order and reports only the first one missing. Example: if
   * mb_two_prices_link is absent, the three ids before it and the root cast have already
   * succeeded, and the message names mb_two_prices_link, while the scroll view, texts and divider
   * are never looked up.
   */
  @NonNull
  public static TwoPricesBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_two_prices_full_message;
      LinearLayout clTwoPricesFullMessage = ViewBindings.findChildViewById(rootView, id);
      if (clTwoPricesFullMessage == null) {
        break missingId;
      }

      id = R.id.cl_two_prices_root;
      ConstraintLayout clTwoPricesRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTwoPricesRoot == null) {
        break missingId;
      }

      id = R.id.ib_close_two_prices;
      ImageButton ibCloseTwoPrices = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseTwoPrices == null) {
        break missingId;
      }

      // The root is taken as it is rather than looked up, so no null check follows; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llTwoPricesRoot = (LinearLayout) rootView;

      id = R.id.mb_two_prices_link;
      MaterialButton mbTwoPricesLink = ViewBindings.findChildViewById(rootView, id);
      if (mbTwoPricesLink == null) {
        break missingId;
      }

      id = R.id.sv_two_prices_full_message;
      NestedScrollView svTwoPricesFullMessage = ViewBindings.findChildViewById(rootView, id);
      if (svTwoPricesFullMessage == null) {
        break missingId;
      }

      id = R.id.tv_two_prices_full_message;
      TextView tvTwoPricesFullMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPricesFullMessage == null) {
        break missingId;
      }

      id = R.id.tv_two_prices_title;
      TextView tvTwoPricesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPricesTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_two_prices_top;
      View vDividerTwoPricesTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTwoPricesTop == null) {
        break missingId;
      }

      // Only reached after every check passed; the root is passed twice, once as rootView and once
      // as llTwoPricesRoot.
      return new TwoPricesBottomSheetBinding((LinearLayout) rootView, clTwoPricesFullMessage,
          clTwoPricesRoot, ibCloseTwoPrices, llTwoPricesRoot, mbTwoPricesLink,
          svTwoPricesFullMessage, tvTwoPricesFullMessage, tvTwoPricesTitle, vDividerTwoPricesTop);
    }
    // Converts the failed id into its full resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
