/*
 * Binds the view_empty_with_action layout: a LinearLayout root holding a FilledButton, an
 * ImageView and two TextViews. inflate builds the tree and passes its root to bind, and bind alone
 * suits a tree that already exists. bind resolves each child by id and returns a holder whose
 * fields never change, but only when all four children are present.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.FilledButton;
import ru.torbetra.design.core.R;

public final class ViewEmptyWithActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilledButton btnEwaAction;

  @NonNull
  public final ImageView ivEwaIcon;

  @NonNull
  public final TextView tvEwaDescr;

  @NonNull
  public final TextView tvEwaTitle;

  private ViewEmptyWithActionBinding(@NonNull LinearLayout rootView,
      @NonNull FilledButton btnEwaAction, @NonNull ImageView ivEwaIcon,
      @NonNull TextView tvEwaDescr, @NonNull TextView tvEwaTitle) {
    this.rootView = rootView;
    this.btnEwaAction = btnEwaAction;
    this.ivEwaIcon = ivEwaIcon;
    this.tvEwaDescr = tvEwaDescr;
    this.tvEwaTitle = tvEwaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters; the root is added
    // below, at most once.
    View root = inflater.inflate(R.layout.view_empty_with_action, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyWithActionBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnEwaAction;
      // The lookups run in the order btnEwaAction, ivEwaIcon, tvEwaDescr, tvEwaTitle, and that
      // order decides which id the error reports.
      FilledButton btnEwaAction = ViewBindings.findChildViewById(rootView, id);
      if (btnEwaAction == null) {
        break missingId;
      }

      id = R.id.ivEwaIcon;
      ImageView ivEwaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEwaIcon == null) {
        break missingId;
      }

      id = R.id.tvEwaDescr;
      TextView tvEwaDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvEwaDescr == null) {
        break missingId;
      }

      id = R.id.tvEwaTitle;
      TextView tvEwaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEwaTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new ViewEmptyWithActionBinding((LinearLayout) rootView, btnEwaAction, ivEwaIcon,
          tvEwaDescr, tvEwaTitle);
    }
    // Example: a layout that lacks only tvEwaTitle passes the first three checks and leaves id at
    // tvEwaTitle. The message then ends with that resource name in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
