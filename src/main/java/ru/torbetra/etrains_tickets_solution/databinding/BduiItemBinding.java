/*
 * Binds the bdui_item layout, whose root is itself a ComposeView, so bind looks up no children.
 * bind rejects a null root, casts it, and stores it twice, so cvTicketsBdui and getRoot() return
 * the same view.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.etrains_tickets_solution.R;

public final class BduiItemBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView cvTicketsBdui;

  private BduiItemBinding(@NonNull ComposeView rootView, @NonNull ComposeView cvTicketsBdui) {
    this.rootView = rootView;
    this.cvTicketsBdui = cvTicketsBdui;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static BduiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets layout params from parent, and attaching is done here by addView. If
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static BduiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bdui_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BduiItemBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a binding holding null would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ComposeView cvTicketsBdui = (ComposeView) rootView;

    return new BduiItemBinding((ComposeView) rootView, cvTicketsBdui);
  }
}
