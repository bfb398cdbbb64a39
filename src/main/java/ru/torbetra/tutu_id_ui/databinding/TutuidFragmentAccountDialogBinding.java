/*
 * Holds references to the account dialog's title, subtitle, bottom message, account list and
 * continue button, all under a ConstraintLayout root. inflate builds the layout's view tree and
 * passes its root to bind. bind resolves the five ids in a fixed order and either constructs the
 * instance or throws a NullPointerException carrying the resource name of the first id not found.
 * Fields are final and set once, so they keep pointing at the views found at bind time.
 */
package ru.torbetra.tutu_id_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.tutu_id_ui.R;

public final class TutuidFragmentAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton obContinue;

  @NonNull
  public final RecyclerView rvAccountsList;

  @NonNull
  public final TextView tvDialogBottomMessage;

  @NonNull
  public final TextView tvDialogSubtitle;

  @NonNull
  public final TextView tvDialogTitle;

  private TutuidFragmentAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton obContinue, @NonNull RecyclerView rvAccountsList,
      @NonNull TextView tvDialogBottomMessage, @NonNull TextView tvDialogSubtitle,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.obContinue = obContinue;
    this.rvAccountsList = rvAccountsList;
    this.tvDialogBottomMessage = tvDialogBottomMessage;
    this.tvDialogSubtitle = tvDialogSubtitle;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutuidFragmentAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so layout attributes on the root element cannot be
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutuidFragmentAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The view is added by hand so that
    // inflate still returns the inflated root for bind.
    View root = inflater.inflate(R.layout.tutuid_fragment_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutuidFragmentAccountDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.obContinue;
      AppCompatButton obContinue = ViewBindings.findChildViewById(rootView, id);
      if (obContinue == null) {
        break missingId;
      }

      id = R.id.rvAccountsList;
      RecyclerView rvAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountsList == null) {
        break missingId;
      }

      id = R.id.tvDialogBottomMessage;
      TextView tvDialogBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogSubtitle;
      TextView tvDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown after every lookup has passed.
      return new TutuidFragmentAccountDialogBinding((ConstraintLayout) rootView, obContinue,
          rvAccountsList, tvDialogBottomMessage, tvDialogSubtitle, tvDialogTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // which layout element is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
