/*
 * Supplies TutuIdCoreLoginByTutuAppFacadeImpl instances built from a CoreInteractorCommandManager
 * and a LoginByTutuAppFlowDelegate. Both providers are stored unchanged, resolved in that order on
 * each get, and the pair is handed to newInstance, which calls the facade constructor. Any state
 * kept inside the delegate is shared between facades only if its provider returns the same
 * delegate each time.
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegate;

public final class TutuIdCoreLoginByTutuAppFacadeImpl_Factory implements Factory<TutuIdCoreLoginByTutuAppFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  /**
   * The delegate is resolved after the manager in get. If the manager provider throws, the
   * delegate is never requested.
   */
  private final Provider<LoginByTutuAppFlowDelegate> loginByTutuAppFlowDelegateProvider;

  public TutuIdCoreLoginByTutuAppFacadeImpl_Factory(
      Provider<CoreInteractorCommandManager> commandManagerProvider,
      Provider<LoginByTutuAppFlowDelegate> loginByTutuAppFlowDelegateProvider) {
    this.commandManagerProvider = commandManagerProvider;
    this.loginByTutuAppFlowDelegateProvider = loginByTutuAppFlowDelegateProvider;
  }

  @Override
  public TutuIdCoreLoginByTutuAppFacadeImpl get() {
    return newInstance(commandManagerProvider.get(), loginByTutuAppFlowDelegateProvider.get());
  }

  public static TutuIdCoreLoginByTutuAppFacadeImpl_Factory create(
      Provider<CoreInteractorCommandManager> commandManagerProvider,
      Provider<LoginByTutuAppFlowDelegate> loginByTutuAppFlowDelegateProvider) {
    return new TutuIdCoreLoginByTutuAppFacadeImpl_Factory(commandManagerProvider, loginByTutuAppFlowDelegateProvider);
  }

  public static TutuIdCoreLoginByTutuAppFacadeImpl newInstance(
      CoreInteractorCommandManager commandManager,
      LoginByTutuAppFlowDelegate loginByTutuAppFlowDelegate) {
    return new TutuIdCoreLoginByTutuAppFacadeImpl(commandManager, loginByTutuAppFlowDelegate);
  }
}
