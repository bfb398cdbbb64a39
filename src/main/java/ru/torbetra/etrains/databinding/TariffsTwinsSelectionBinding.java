/*
 * Binds the tariffs_twins_selection layout: inflate builds the view tree and hands its root to
 * bind, which finds a ChipGroup and a TextView below that root and wraps them, with the root cast
 * to ConstraintLayout, in a binding. Bind throws with the missing id's name instead of returning a
 * partial binding.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import ru.torbetra.etrains.R;

public final class TariffsTwinsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgRouteSelect;

  @NonNull
  public final TextView tvTwinsTariffsHeader;

  private TariffsTwinsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgRouteSelect, @NonNull TextView tvTwinsTariffsHeader) {
    this.rootView = rootView;
    this.cgRouteSelect = cgRouteSelect;
    this.tvTwinsTariffsHeader = tvTwinsTariffsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffsTwinsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffsTwinsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so inflate returns the new root rather than parent; attaching, if asked, is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tariffs_twins_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffsTwinsSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    missingId: {
      id = R.id.cg_route_select;
      ChipGroup cgRouteSelect = ViewBindings.findChildViewById(rootView, id);
      if (cgRouteSelect == null) {
        break missingId;
      }

      id = R.id.tv_twins_tariffs_header;
      TextView tvTwinsTariffsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTwinsTariffsHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TariffsTwinsSelectionBinding((ConstraintLayout) rootView, cgRouteSelect,
          tvTwinsTariffsHeader);
    }
    // With both views absent, cg_route_select is named, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
