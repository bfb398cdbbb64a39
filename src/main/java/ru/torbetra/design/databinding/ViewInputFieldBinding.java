/*
 * Binds the input field layout, whose root is a Material TextInputLayout holding a
 * TextInputEditText. bind is reached directly or through either inflate overload. It looks up the
 * edit text by id, throws a NullPointerException naming that id if the view is absent, and exposes
 * the root twice: through getRoot and as inputField.
 */
package ru.torbetra.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torbetra.design.R;

public final class ViewInputFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText inpEditText;

  /**
   * The same object as rootView, because bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final TextInputLayout inputField;

  private ViewInputFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText inpEditText, @NonNull TextInputLayout inputField) {
    this.rootView = rootView;
    this.inpEditText = inpEditText;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the TextInputLayout root itself. A non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_input_field, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputFieldBinding bind(@NonNull View rootView) {
    // Only one lookup can fail here, so after the break id is always the edit text's id.
    int id;
    missingId: {
      id = R.id.inpEditText;
      TextInputEditText inpEditText = ViewBindings.findChildViewById(rootView, id);
      if (inpEditText == null) {
        break missingId;
      }

      // A root that is not a TextInputLayout fails here with ClassCastException, after the edit
      // text was already found.
      TextInputLayout inputField = (TextInputLayout) rootView;

      return new ViewInputFieldBinding((TextInputLayout) rootView, inpEditText, inputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
