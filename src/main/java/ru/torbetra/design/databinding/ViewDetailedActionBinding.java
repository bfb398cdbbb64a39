/*
 * Wraps a LinearLayout layout with an OutlineButton action, a title and a description. Both
 * inflate overloads end in bind, which looks up btnAction, tvDescription and tvTitle in that
 * order. If one is missing, bind throws a NullPointerException naming the first missing id rather
 * than returning a binding with null fields.
 */
package ru.torbetra.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.OutlineButton;
import ru.torbetra.design.R;

public final class ViewDetailedActionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final OutlineButton btnAction;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private ViewDetailedActionBinding(LinearLayout rootView, OutlineButton btnAction,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewDetailedActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDetailedActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here. The view is added afterwards if attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_detailed_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDetailedActionBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnAction;
      // Assigned straight to OutlineButton, so a different view class at this id fails with
      // ClassCastException instead of reaching the null check.
      OutlineButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDetailedActionBinding((LinearLayout) rootView, btnAction, tvDescription,
          tvTitle);
    }
    // Turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
