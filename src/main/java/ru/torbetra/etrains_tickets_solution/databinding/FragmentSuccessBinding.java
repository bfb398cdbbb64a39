/*
 * Binds the fragment_success layout, a FrameLayout root with fourteen named children, to a final
 * object that exposes each child as a non-null field. Among them are two Compose hosts, a
 * ConstraintLayout Barrier, and the project's own ProgressButton and WizardTutorialView types.
 * inflate builds the tree from the layout and passes it to bind, which resolves every id in a
 * fixed order and calls the private constructor only once all of them are present. The first id
 * that cannot be found ends the search and is reported in a NullPointerException, so no half-bound
 * instance is ever returned.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrain_tickets_solution.presentation.view.WizardTutorialView;
import ru.torbetra.etrains_tickets_solution.R;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view, so the lookup finds it like any other child even
   * though it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierTicketsListButtons;

  @NonNull
  public final AppCompatButton btnToActivateTicket;

  /**
   * Typed as ProgressButton although its id starts with btn_, unlike btnToActivateTicket and
   * btnToTicketsListSecondary, which are AppCompatButton.
   */
  @NonNull
  public final ProgressButton btnToTicketsListPrimary;

  @NonNull
  public final AppCompatButton btnToTicketsListSecondary;

  /**
   * ComposeView hosts Compose content inside this view tree; the binding only holds the view and
   * never sets its content.
   */
  @NonNull
  public final ComposeView cvSuccessBduiMiddle;

  @NonNull
  public final ComposeView cvSuccessBduiTop;

  @NonNull
  public final ProgressButton pbToActivateTicket;

  @NonNull
  public final ProgressButton pbToNfcFlow;

  @NonNull
  public final ScrollView svSuccessContainer;

  @NonNull
  public final TextView tvActivateLockMessage;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSuccessHeader;

  @NonNull
  public final TextView tvTicketFlow;

  @NonNull
  public final WizardTutorialView wtSuccess;

  /**
   * Called only from bind. The parameter order must match bind's return statement, because several
   * parameters share a type (three ProgressButton, two AppCompatButton, two ComposeView, four
   * TextView), so a swap would compile and silently mix views up.
   */
  private FragmentSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierTicketsListButtons, @NonNull AppCompatButton btnToActivateTicket,
      @NonNull ProgressButton btnToTicketsListPrimary,
      @NonNull AppCompatButton btnToTicketsListSecondary, @NonNull ComposeView cvSuccessBduiMiddle,
      @NonNull ComposeView cvSuccessBduiTop, @NonNull ProgressButton pbToActivateTicket,
      @NonNull ProgressButton pbToNfcFlow, @NonNull ScrollView svSuccessContainer,
      @NonNull TextView tvActivateLockMessage, @NonNull TextView tvOr,
      @NonNull TextView tvSuccessHeader, @NonNull TextView tvTicketFlow,
      @NonNull WizardTutorialView wtSuccess) {
    this.rootView = rootView;
    this.barrierTicketsListButtons = barrierTicketsListButtons;
    this.btnToActivateTicket = btnToActivateTicket;
    this.btnToTicketsListPrimary = btnToTicketsListPrimary;
    this.btnToTicketsListSecondary = btnToTicketsListSecondary;
    this.cvSuccessBduiMiddle = cvSuccessBduiMiddle;
    this.cvSuccessBduiTop = cvSuccessBduiTop;
    this.pbToActivateTicket = pbToActivateTicket;
    this.pbToNfcFlow = pbToNfcFlow;
    this.svSuccessContainer = svSuccessContainer;
    this.tvActivateLockMessage = tvActivateLockMessage;
    this.tvOr = tvOr;
    this.tvSuccessHeader = tvSuccessHeader;
    this.tvTicketFlow = tvTicketFlow;
    this.wtSuccess = wtSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned, and a given parent only
    // supplies LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // Lookups follow the order of the fields. For example, if cvSuccessBduiTop and wt_success are
    // both missing, id stops at R.id.cvSuccessBduiTop and only that name is reported.
    missingId: {
      id = R.id.barrier_tickets_list_buttons;
      Barrier barrierTicketsListButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierTicketsListButtons == null) {
        break missingId;
      }

      id = R.id.btn_to_activate_ticket;
      AppCompatButton btnToActivateTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnToActivateTicket == null) {
        break missingId;
      }

      id = R.id.btn_to_tickets_list_primary;
      ProgressButton btnToTicketsListPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnToTicketsListPrimary == null) {
        break missingId;
      }

      id = R.id.btn_to_tickets_list_secondary;
      AppCompatButton btnToTicketsListSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnToTicketsListSecondary == null) {
        break missingId;
      }

      // Unlike the other ids here, the two Compose hosts use camel-case resource ids, so the
      // layout must declare them with exactly this spelling.
      id = R.id.cvSuccessBduiMiddle;
      ComposeView cvSuccessBduiMiddle = ViewBindings.findChildViewById(rootView, id);
      if (cvSuccessBduiMiddle == null) {
        break missingId;
      }

      id = R.id.cvSuccessBduiTop;
      ComposeView cvSuccessBduiTop = ViewBindings.findChildViewById(rootView, id);
      if (cvSuccessBduiTop == null) {
        break missingId;
      }

      id = R.id.pb_to_activate_ticket;
      ProgressButton pbToActivateTicket = ViewBindings.findChildViewById(rootView, id);
      if (pbToActivateTicket == null) {
        break missingId;
      }

      id = R.id.pb_to_nfc_flow;
      ProgressButton pbToNfcFlow = ViewBindings.findChildViewById(rootView, id);
      if (pbToNfcFlow == null) {
        break missingId;
      }

      id = R.id.sv_success_container;
      ScrollView svSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (svSuccessContainer == null) {
        break missingId;
      }

      id = R.id.tv_activate_lock_message;
      TextView tvActivateLockMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateLockMessage == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_success_header;
      TextView tvSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessHeader == null) {
        break missingId;
      }

      id = R.id.tv_ticket_flow;
      TextView tvTicketFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketFlow == null) {
        break missingId;
      }

      id = R.id.wt_success;
      WizardTutorialView wtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (wtSuccess == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the FrameLayout cast comes last, so a
      // missing child is reported before a root of the wrong class could throw ClassCastException.
      return new FragmentSuccessBinding((FrameLayout) rootView, barrierTicketsListButtons,
          btnToActivateTicket, btnToTicketsListPrimary, btnToTicketsListSecondary,
          cvSuccessBduiMiddle, cvSuccessBduiTop, pbToActivateTicket, pbToNfcFlow,
          svSuccessContainer, tvActivateLockMessage, tvOr, tvSuccessHeader, tvTicketFlow,
          wtSuccess);
    }
    // getResourceName gives the full package:type/entry name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
