/*
 * Wires the start-by-code screen with Dagger. create rejects null arguments and builds a component
 * that stores the dependencies and the contact code screen flow. getViewModel then assembles a
 * StartByCodeViewModel from twelve dependency getters plus that flow. The component holds no other
 * state, so repeated calls build new view models from the same stored pair.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow;

public final class DaggerStartByCodeComponent {
  private DaggerStartByCodeComponent() {
  }

  public static StartByCodeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements StartByCodeComponent.Factory {
    @Override
    public StartByCodeComponent create(Context context,
        ContactCodeScreenFlow contactCodeScreenFlow,
        StartByCodeScreenDependencies startByCodeScreenDependencies) {
      // Null checks run before construction, so a missing argument fails here with a
      // NullPointerException.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(contactCodeScreenFlow);
      Preconditions.checkNotNull(startByCodeScreenDependencies);
      return new StartByCodeComponentImpl(startByCodeScreenDependencies, context, contactCodeScreenFlow);
    }
  }

  /**
   * Keeps the dependencies object and the screen flow for the component's lifetime. The
   * dependencies object is queried again on each getViewModel call.
   */
  private static final class StartByCodeComponentImpl implements StartByCodeComponent {
    private final StartByCodeScreenDependencies startByCodeScreenDependencies;

    private final ContactCodeScreenFlow contactCodeScreenFlow;

    private final StartByCodeComponentImpl startByCodeComponentImpl = this;

    StartByCodeComponentImpl(StartByCodeScreenDependencies startByCodeScreenDependencies,
        Context context, ContactCodeScreenFlow contactCodeScreenFlowParam) {
      this.startByCodeScreenDependencies = startByCodeScreenDependencies;
      this.contactCodeScreenFlow = contactCodeScreenFlowParam;
    }

    @Override
    public StartByCodeViewModel getViewModel() {
      // Creates a new StartByCodeViewModel on every call. Eleventh of the thirteen arguments is
      // the stored screen flow, the only one not taken from the dependencies object, and it needs
      // no check because create already rejected null. Every getter result goes through
      // checkNotNullFromComponent and throws if null. ThemeProvider, though held by the
      // dependencies, is not passed. The order must follow the view model constructor.
      return new StartByCodeViewModel(Preconditions.checkNotNullFromComponent(startByCodeScreenDependencies.getIo()), Preconditions.checkNotNullFromComponent(startByCodeScreenDependencies.getTutuIdAnalytics()), Preconditions.checkNotNullFromComponent(startByCodeScreenDependencies.getGetCodeInteractor()), Preconditions.checkNotNullFromComponent(startByCodeScreenDependencies.getAuthTypeAvailabilityInteractor()), Preconditions.checkNotNullFromComponent(startByCodeScreenDependencies.getSocialNetworkButtonsStateBuilder()), Preconditions.checkNotNullFromComponent(startByCodeScreenDependencies.getContactValidator()), Preconditions.checkNotNullFromComponent(startByCodeScreenDependencies.getEmailValidator()), Preconditions.checkNotNullFromComponent(startByCodeScreenDependencies.getPhoneValidator()), Preconditions.checkNotNullFromComponent(startByCodeScreenDependencies.getSolutionScreenFlowProvider()), Preconditions.checkNotNullFromComponent(startByCodeScreenDependencies.getDispatchersProvider()), contactCodeScreenFlow, Preconditions.checkNotNullFromComponent(startByCodeScreenDependencies.getStartedPageProvider()), Preconditions.checkNotNullFromComponent(startByCodeScreenDependencies.getSocialNetworkFlowDelegate()));
    }
  }
}
