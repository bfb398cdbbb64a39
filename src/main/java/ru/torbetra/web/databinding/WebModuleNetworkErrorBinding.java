/*
 * View binding for web_module_network_error: a ConstraintLayout root with a retry ProgressButton,
 * an error TextView and a no-connection ImageView. inflate creates the layout and hands it to
 * bind. bind finds the three children by id in that order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. WebModuleFragmentWebBinding calls this bind on its network_error include.
 */
package ru.torbetra.web.databinding;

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

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.web.R;

public final class WebModuleNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton buttonNetworkRetry;

  @NonNull
  public final TextView errorContent;

  @NonNull
  public final ImageView imageNoConnection;

  private WebModuleNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton buttonNetworkRetry, @NonNull TextView errorContent,
      @NonNull ImageView imageNoConnection) {
    this.rootView = rootView;
    this.buttonNetworkRetry = buttonNetworkRetry;
    this.errorContent = errorContent;
    this.imageNoConnection = imageNoConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebModuleNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebModuleNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to the code below, while parent can still provide layout params for
    // the inflated root.
    View root = inflater.inflate(R.layout.web_module_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebModuleNetworkErrorBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // If only image_no_connection is missing, the first two lookups pass, and id ends as
    // R.id.image_no_connection when the block is left. The message then carries that resource's
    // name.
    missingId: {
      id = R.id.button_network_retry;
      ProgressButton buttonNetworkRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonNetworkRetry == null) {
        break missingId;
      }

      id = R.id.error_content;
      TextView errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.image_no_connection;
      ImageView imageNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (imageNoConnection == null) {
        break missingId;
      }

      return new WebModuleNetworkErrorBinding((ConstraintLayout) rootView, buttonNetworkRetry,
          errorContent, imageNoConnection);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
