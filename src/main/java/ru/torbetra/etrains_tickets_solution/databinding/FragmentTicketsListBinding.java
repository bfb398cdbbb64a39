/*
 * Binds the tickets list layout: a CoordinatorLayout root holding a list, a pull-to-refresh
 * container, a loading indicator, and an empty-state image and text. inflate builds the layout
 * unattached, optionally adds it to the parent, then calls bind. bind resolves each child id in a
 * fixed order and throws a NullPointerException naming the first one absent.
 * clTicketsListContainer and getRoot return the same root object.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains_tickets_solution.R;

public final class FragmentTicketsListBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clTicketsListContainer;

  @NonNull
  public final ImageView ivEmptyTickets;

  @NonNull
  public final ProgressBar pbLoadingTicketsList;

  @NonNull
  public final RecyclerView rvTicketsList;

  @NonNull
  public final SwipeRefreshLayout srlTicketsListUpdate;

  @NonNull
  public final TextView tvEmptyTicketsList;

  private FragmentTicketsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clTicketsListContainer, @NonNull ImageView ivEmptyTickets,
      @NonNull ProgressBar pbLoadingTicketsList, @NonNull RecyclerView rvTicketsList,
      @NonNull SwipeRefreshLayout srlTicketsListUpdate, @NonNull TextView tvEmptyTicketsList) {
    this.rootView = rootView;
    this.clTicketsListContainer = clTicketsListContainer;
    this.ivEmptyTickets = ivEmptyTickets;
    this.pbLoadingTicketsList = pbLoadingTicketsList;
    this.rvTicketsList = rvTicketsList;
    this.srlTicketsListUpdate = srlTicketsListUpdate;
    this.tvEmptyTicketsList = tvEmptyTicketsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tickets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself and is taken by cast before any lookup. id is still unset
      // at this point, which Java allows because no break comes before the first assignment below.
      CoordinatorLayout clTicketsListContainer = (CoordinatorLayout) rootView;

      // Order of checks: image, progress bar, list, refresh layout, text. When several are
      // missing, the message names the earliest.
      id = R.id.iv_empty_tickets;
      ImageView ivEmptyTickets = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyTickets == null) {
        break missingId;
      }

      id = R.id.pb_loading_tickets_list;
      ProgressBar pbLoadingTicketsList = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingTicketsList == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so nested views are found.
      id = R.id.rv_tickets_list;
      RecyclerView rvTicketsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketsList == null) {
        break missingId;
      }

      id = R.id.srl_tickets_list_update;
      SwipeRefreshLayout srlTicketsListUpdate = ViewBindings.findChildViewById(rootView, id);
      if (srlTicketsListUpdate == null) {
        break missingId;
      }

      id = R.id.tv_empty_tickets_list;
      TextView tvEmptyTicketsList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTicketsList == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container field.
      return new FragmentTicketsListBinding((CoordinatorLayout) rootView, clTicketsListContainer,
          ivEmptyTickets, pbLoadingTicketsList, rvTicketsList, srlTicketsListUpdate,
          tvEmptyTicketsList);
    }
    // Maps the numeric id of the first missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
