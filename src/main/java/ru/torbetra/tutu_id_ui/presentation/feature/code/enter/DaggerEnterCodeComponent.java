/*
 * Wires the enter-code screen with Dagger: factory() hands out a Factory, whose create checks the
 * context, screen data and dependencies, then builds a component. That component keeps the
 * dependencies and screen data and assembles an EnterCodeViewModel from them on demand. The
 * component holds no other state, so every view model it returns sees the same dependencies object
 * and screen data.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_ui.presentation.model.EnterCodeScreenData;

public final class DaggerEnterCodeComponent {
  private DaggerEnterCodeComponent() {
  }

  /**
   * Returns a new, stateless Factory on every call. Components are built only through its create
   * method.
   */
  public static EnterCodeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements EnterCodeComponent.Factory {
    @Override
    public EnterCodeComponent create(Context context, EnterCodeScreenData enterCodeScreenData,
        EnterCodeScreenDependencies enterCodeScreenDependencies) {
      // A null in any of the three arguments fails here with a NullPointerException, before a
      // component exists, rather than later inside getViewModel.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(enterCodeScreenData);
      Preconditions.checkNotNull(enterCodeScreenDependencies);
      return new EnterCodeComponentImpl(enterCodeScreenDependencies, context, enterCodeScreenData);
    }
  }

  /**
   * Holds only what getViewModel reads. The screen data is stored as given, and the dependencies
   * object is queried again on each call.
   */
  private static final class EnterCodeComponentImpl implements EnterCodeComponent {
    private final EnterCodeScreenDependencies enterCodeScreenDependencies;

    private final EnterCodeComponentImpl enterCodeComponentImpl = this;

    private final EnterCodeScreenData enterCodeScreenData;

    EnterCodeComponentImpl(EnterCodeScreenDependencies enterCodeScreenDependencies, Context context,
        EnterCodeScreenData enterCodeScreenDataParam) {
      this.enterCodeScreenDependencies = enterCodeScreenDependencies;
      this.enterCodeScreenData = enterCodeScreenDataParam;
    }

    @Override
    public EnterCodeViewModel getViewModel() {
      // Builds a fresh EnterCodeViewModel on every call, with no caching. Each dependency getter
      // is passed through checkNotNullFromComponent, which throws if the getter returned null.
      // Screen data needs no check here because create already rejected null. Arguments must stay
      // in the view model constructor's order, the same order
      // EnterCodeViewModel_Factory.newInstance uses.
      return new EnterCodeViewModel(Preconditions.checkNotNullFromComponent(enterCodeScreenDependencies.getIo()), Preconditions.checkNotNullFromComponent(enterCodeScreenDependencies.getTutuIdAnalytics()), Preconditions.checkNotNullFromComponent(enterCodeScreenDependencies.getEnterCodeInteractor()), Preconditions.checkNotNullFromComponent(enterCodeScreenDependencies.getSolutionScreenFlowProvider()), Preconditions.checkNotNullFromComponent(enterCodeScreenDependencies.getDispatchersProvider()), enterCodeScreenData);
    }
  }
}
