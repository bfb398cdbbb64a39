/*
 * Binds the view_error_global layout: a LinearLayout root with a ProgressButton and two TextViews.
 * inflate produces the view tree and defers to bind, which resolves the three children and wraps
 * them, with the root, in a holder whose fields never change. Any absent child stops binding with
 * a NullPointerException that carries the resource name of its id.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.R;

public final class ViewErrorGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton globalErrorActionButton;

  @NonNull
  public final TextView globalErrorDescription;

  @NonNull
  public final TextView globalErrorTitle;

  private ViewErrorGlobalBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton globalErrorActionButton,
      @NonNull TextView globalErrorDescription, @NonNull TextView globalErrorTitle) {
    this.rootView = rootView;
    this.globalErrorActionButton = globalErrorActionButton;
    this.globalErrorDescription = globalErrorDescription;
    this.globalErrorTitle = globalErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is left to the explicit addView below, so the root is never
    // added twice.
    View root = inflater.inflate(R.layout.view_error_global, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorGlobalBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.global_error_action_button;
      // If the view under global_error_action_button is not a ProgressButton, this assignment
      // throws ClassCastException instead of reaching the missing-id path.
      ProgressButton globalErrorActionButton = ViewBindings.findChildViewById(rootView, id);
      if (globalErrorActionButton == null) {
        break missingId;
      }

      id = R.id.global_error_description;
      TextView globalErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (globalErrorDescription == null) {
        break missingId;
      }

      id = R.id.global_error_title;
      TextView globalErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalErrorTitle == null) {
        break missingId;
      }

      // Every child is known to be non-null here; only the root cast can still fail, with
      // ClassCastException.
      return new ViewErrorGlobalBinding((LinearLayout) rootView, globalErrorActionButton,
          globalErrorDescription, globalErrorTitle);
    }
    // Example: with global_error_description absent, the first check passes, id becomes
    // global_error_description, and the break lands here before global_error_title is ever looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
