/*
 * Gives typed access to the widget screen layout: a RelativeLayout root holding a loader, a
 * toolbar and a second RelativeLayout. inflate creates the layout and passes its root to bind, or
 * bind can be applied to an existing view. bind looks up the three children in order and throws on
 * the first one missing, so the fields of a returned binding are never null.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.AppToolbar;
import ru.torbetra.etrains.views.LoaderDialog;

public final class ActivityWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoaderDialog loaderDialog;

  /**
   * This has the same type as the root, but it is a separate child view found by its own id.
   */
  @NonNull
  public final RelativeLayout pageHistory;

  @NonNull
  public final AppToolbar toolbar;

  private ActivityWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull LoaderDialog loaderDialog, @NonNull RelativeLayout pageHistory,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.loaderDialog = loaderDialog;
    this.pageHistory = pageHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets bind receive the layout root instead of the parent.
    // attachToParent true therefore needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.activity_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.loader_dialog;
      LoaderDialog loaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.page_history;
      // ViewBindings.findChildViewById searches only below rootView's children, so this lookup
      // cannot match the root itself even though both are RelativeLayouts.
      RelativeLayout pageHistory = ViewBindings.findChildViewById(rootView, id);
      if (pageHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityWidgetBinding((RelativeLayout) rootView, loaderDialog, pageHistory,
          toolbar);
    }
    // Only a break leads here, with id still set to the lookup that failed, so the message names
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
