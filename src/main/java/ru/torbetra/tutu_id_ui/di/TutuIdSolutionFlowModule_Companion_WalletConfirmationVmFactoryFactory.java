/*
 * Supplies the wallet confirmation screen's ViewModelProvider.Factory to the Dagger graph by
 * delegating to TutuIdSolutionFlowModule.Companion.walletConfirmationVmFactory. The five providers
 * are stored at construction and read only inside get(). Each request therefore resolves the IO,
 * facade, dispatchers, locale and screen-flow values at that moment and builds one factory from
 * them.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationIO;

public final class TutuIdSolutionFlowModule_Companion_WalletConfirmationVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<WalletConfirmationIO> ioProvider;

  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  public TutuIdSolutionFlowModule_Companion_WalletConfirmationVmFactoryFactory(
      Provider<WalletConfirmationIO> ioProvider, Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider) {
    this.ioProvider = ioProvider;
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.localeProvider = localeProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolves all five dependencies in parameter order on every call and caches nothing here, so
    // two get() calls yield two module invocations; any sharing depends on the module method or on
    // how the providers are scoped.
    return walletConfirmationVmFactory(ioProvider.get(), tutuIdCoreFacadeProvider.get(), dispatchersProvider.get(), localeProvider.get(), solutionScreenFlowProvider.get());
  }

  /**
   * Static entry point that wraps the providers without checking them for null.
   */
  public static TutuIdSolutionFlowModule_Companion_WalletConfirmationVmFactoryFactory create(
      Provider<WalletConfirmationIO> ioProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider) {
    return new TutuIdSolutionFlowModule_Companion_WalletConfirmationVmFactoryFactory(ioProvider, tutuIdCoreFacadeProvider, dispatchersProvider, localeProvider, solutionScreenFlowProvider);
  }

  /**
   * Lets callers that already hold resolved values build the factory directly, skipping the
   * providers.
   */
  public static ViewModelProvider.Factory walletConfirmationVmFactory(WalletConfirmationIO io,
      TutuIdCoreFacade tutuIdCoreFacade, DispatchersProvider dispatchersProvider,
      LocaleProvider localeProvider, SolutionScreenFlowProvider solutionScreenFlowProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null factory never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.walletConfirmationVmFactory(io, tutuIdCoreFacade, dispatchersProvider, localeProvider, solutionScreenFlowProvider));
  }
}
