/*
 * Binds the popup hint layout: a ConstraintLayout root with a pointer ImageView and a text
 * TextView. The inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * pointer first and then the text, and either returns a binding holding both or throws a
 * NullPointerException naming the first id it could not find.
 */
package ru.torbetra.design.databinding;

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

import ru.torbetra.design.R;

public final class ViewPopupHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final TextView tvText;

  private ViewPopupHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPointer,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivPointer = ivPointer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.view_popup_hint, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPointer;
      // A miss here skips the text lookup, so the error names ivPointer even if tvText is also
      // absent.
      ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a wrong root type is reported
      // after the lookups.
      return new ViewPopupHintBinding((ConstraintLayout) rootView, ivPointer, tvText);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
