/*
 * Binds a layout that is inflated straight into a caller's parent. The binding's root is that
 * parent, and its one child field is the header text. inflate requires a non-null parent, adds the
 * inflated views to it, and binds against the parent. bind throws a NullPointerException naming
 * the header id when that view is not found below the root.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains_tickets_solution.R;

public final class TicketCardHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTicketCardHeader;

  private TicketCardHeaderBinding(@NonNull View rootView,
      @NonNull TextView tvTicketCardHeader) {
    this.rootView = rootView;
    this.tvTicketCardHeader = tvTicketCardHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks for null explicitly despite the annotation, so a null parent fails with the message
    // parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so they become descendants of parent.
    inflater.inflate(R.layout.ticket_card_header, parent);
    // Binds against parent rather than the inflated view, so getRoot returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static TicketCardHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only below the given root, so bind must receive a view
      // containing the header, not the header itself.
      id = R.id.tv_ticket_card_header;
      TextView tvTicketCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCardHeader == null) {
        break missingId;
      }

      return new TicketCardHeaderBinding(rootView, tvTicketCardHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
