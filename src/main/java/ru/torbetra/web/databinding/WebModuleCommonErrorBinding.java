/*
 * View binding for the web_module_common_error layout: a ConstraintLayout root holding a retry
 * ProgressButton and an error TextView. inflate builds the layout and delegates to bind. bind
 * looks up both children by id and returns a binding only when both exist; otherwise it throws,
 * naming the first missing id. WebModuleFragmentWebBinding reuses this bind for its
 * something_wrong include.
 */
package ru.torbetra.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.web.R;

public final class WebModuleCommonErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton buttonSomethingRetry;

  @NonNull
  public final TextView errorContent;

  private WebModuleCommonErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton buttonSomethingRetry, @NonNull TextView errorContent) {
    this.rootView = rootView;
    this.buttonSomethingRetry = buttonSomethingRetry;
    this.errorContent = errorContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebModuleCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebModuleCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent can still supply layout params
    // for the root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.web_module_common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebModuleCommonErrorBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if button_something_retry is found but error_content is not, id holds
    // R.id.error_content when the block is left.
    missingId: {
      id = R.id.button_something_retry;
      ProgressButton buttonSomethingRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonSomethingRetry == null) {
        break missingId;
      }

      id = R.id.error_content;
      TextView errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WebModuleCommonErrorBinding((ConstraintLayout) rootView, buttonSomethingRetry,
          errorContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
