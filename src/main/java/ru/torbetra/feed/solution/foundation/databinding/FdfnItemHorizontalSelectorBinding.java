/*
 * Wraps the horizontal selector item layout so callers reach its icon, text and container as typed
 * fields instead of looking them up by id. Either inflate overload builds the view tree and hands
 * it to bind, which resolves each child once and stores them in final fields. bind can also be
 * called directly on a view that was inflated elsewhere.
 */
package ru.torbetra.feed.solution.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.torbetra.feed.solution.foundation.R;

public final class FdfnItemHorizontalSelectorBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final AppCompatImageView imageView;

  /**
   * Same object as the root: bind fills it by casting rootView, not by a child lookup.
   */
  @NotNull
  public final LinearLayout itemContainer;

  @NotNull
  public final AppCompatTextView tv;

  private FdfnItemHorizontalSelectorBinding(@NotNull LinearLayout rootView,
      @NotNull AppCompatImageView imageView, @NotNull LinearLayout itemContainer,
      @NotNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemContainer = itemContainer;
    this.tv = tv;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FdfnItemHorizontalSelectorBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static FdfnItemHorizontalSelectorBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets it supply layout params; attaching
    // happens by addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fdfn_item_horizontal_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FdfnItemHorizontalSelectorBinding bind(@NotNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout; the root's type
      // is not checked the way the children are looked up.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new FdfnItemHorizontalSelectorBinding((LinearLayout) rootView, imageView,
          itemContainer, tv);
    }
    // id holds whichever lookup failed first; for example, if imageView is found but tv is absent,
    // the message names the tv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
