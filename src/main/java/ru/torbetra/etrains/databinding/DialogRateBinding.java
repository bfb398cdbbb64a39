/*
 * Inflates the dialog_rate layout and binds five TextViews under a LinearLayout root: a header, a
 * message and three entries with btn ids. No field here points at the root, unlike the root-bound
 * fields in the bottom sheet bindings, so it is reached only through getRoot(). Either inflate
 * overload passes its new tree to bind, which returns a complete binding or throws.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout may use any TextView subclass for this entry. A view with
   * this id that is not a TextView makes bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final TextView btnDialogDoNotAsk;

  @NonNull
  public final TextView btnDialogNegative;

  @NonNull
  public final TextView btnDialogPositive;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogMessage;

  private DialogRateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDialogDoNotAsk,
      @NonNull TextView btnDialogNegative, @NonNull TextView btnDialogPositive,
      @NonNull TextView tvDialogHeader, @NonNull TextView tvDialogMessage) {
    this.rootView = rootView;
    this.btnDialogDoNotAsk = btnDialogDoNotAsk;
    this.btnDialogNegative = btnDialogNegative;
    this.btnDialogPositive = btnDialogPositive;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // The five views are checked in declaration order, and the first missing id ends the block.
    missingId: {
      id = R.id.btn_dialog_do_not_ask;
      TextView btnDialogDoNotAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDoNotAsk == null) {
        break missingId;
      }

      id = R.id.btn_dialog_negative;
      TextView btnDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNegative == null) {
        break missingId;
      }

      id = R.id.btn_dialog_positive;
      TextView btnDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_header;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A non-LinearLayout root then throws
      // ClassCastException.
      return new DialogRateBinding((LinearLayout) rootView, btnDialogDoNotAsk, btnDialogNegative,
          btnDialogPositive, tvDialogHeader, tvDialogMessage);
    }
    // The message uses the full resource name, for example ending in id/tv_dialog_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
