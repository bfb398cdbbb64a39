/*
 * Binds the fragment_nfc_flow layout, a ConstraintLayout root with one ImageView and two
 * TextViews, to a final object whose fields are never null. inflate creates the tree and passes it
 * to bind, which finds the three children in order and throws a NullPointerException naming the
 * first absent id rather than building the object.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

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

import ru.torbetra.etrains_tickets_solution.R;

public final class FragmentNfcFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNfcTerminal;

  @NonNull
  public final TextView tvNfcFlowMessage;

  @NonNull
  public final TextView tvNfcFlowSubMessage;

  private FragmentNfcFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNfcTerminal, @NonNull TextView tvNfcFlowMessage,
      @NonNull TextView tvNfcFlowSubMessage) {
    this.rootView = rootView;
    this.ivNfcTerminal = ivNfcTerminal;
    this.tvNfcFlowMessage = tvNfcFlowMessage;
    this.tvNfcFlowSubMessage = tvNfcFlowSubMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned, and the parent only supplies
    // LayoutParams until addView attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_nfc_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcFlowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // Lookups run iv_nfc_terminal, then tv_nfc_flow_message, then tv_nfc_flow_sub_message; if the
    // last two are both missing, the error names only tv_nfc_flow_message.
    missingId: {
      id = R.id.iv_nfc_terminal;
      ImageView ivNfcTerminal = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcTerminal == null) {
        break missingId;
      }

      id = R.id.tv_nfc_flow_message;
      TextView tvNfcFlowMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcFlowMessage == null) {
        break missingId;
      }

      id = R.id.tv_nfc_flow_sub_message;
      TextView tvNfcFlowSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcFlowSubMessage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three children are found; a root of
      // another class throws ClassCastException here.
      return new FragmentNfcFlowBinding((ConstraintLayout) rootView, ivNfcTerminal,
          tvNfcFlowMessage, tvNfcFlowSubMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
