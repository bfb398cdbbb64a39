/*
 * Supplies TutuIdSolutionFragmentFactory objects to Dagger from seven providers. These are
 * dependencies for the start-by-code and enter-code screens, three ViewModelProvider.Factory
 * instances for password login, password reset and wallet confirmation, a ThemeProvider and a
 * SolutionScreenFlow. The constructor and create only store the providers, so nothing is resolved
 * until get is called. get then asks each provider for one value, left to right, and hands all
 * seven to newInstance, which invokes the constructor directly.
 */
package ru.torbetra.tutu_id_ui.solution.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenDependencies;
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeScreenDependencies;
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow;

public final class TutuIdSolutionFragmentFactory_Factory implements Factory<TutuIdSolutionFragmentFactory> {
  private final Provider<StartByCodeScreenDependencies> startByCodeScreenDependenciesProvider;

  /**
   * Three fields share the type Provider<ViewModelProvider.Factory>, so the compiler cannot catch
   * a mix-up between them. Each one is matched to its screen only by its position in the
   * constructor, create and newInstance.
   */
  private final Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider;

  private final Provider<EnterCodeScreenDependencies> enterCodeScreenDependenciesProvider;

  private final Provider<ViewModelProvider.Factory> resetPasswordViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> walletConfirmationViewModelFactoryProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<SolutionScreenFlow> solutionScreenFlowProvider;

  public TutuIdSolutionFragmentFactory_Factory(
      Provider<StartByCodeScreenDependencies> startByCodeScreenDependenciesProvider,
      Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider,
      Provider<EnterCodeScreenDependencies> enterCodeScreenDependenciesProvider,
      Provider<ViewModelProvider.Factory> resetPasswordViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> walletConfirmationViewModelFactoryProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<SolutionScreenFlow> solutionScreenFlowProvider) {
    this.startByCodeScreenDependenciesProvider = startByCodeScreenDependenciesProvider;
    this.loginByPasswordVmFactoryProvider = loginByPasswordVmFactoryProvider;
    this.enterCodeScreenDependenciesProvider = enterCodeScreenDependenciesProvider;
    this.resetPasswordViewModelFactoryProvider = resetPasswordViewModelFactoryProvider;
    this.walletConfirmationViewModelFactoryProvider = walletConfirmationViewModelFactoryProvider;
    this.themeProvider = themeProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
  }

  @Override
  public TutuIdSolutionFragmentFactory get() {
    // Every call resolves all seven providers and constructs a new TutuIdSolutionFragmentFactory.
    // If any provider throws, no instance is made.
    return newInstance(startByCodeScreenDependenciesProvider.get(), loginByPasswordVmFactoryProvider.get(), enterCodeScreenDependenciesProvider.get(), resetPasswordViewModelFactoryProvider.get(), walletConfirmationViewModelFactoryProvider.get(), themeProvider.get(), solutionScreenFlowProvider.get());
  }

  public static TutuIdSolutionFragmentFactory_Factory create(
      Provider<StartByCodeScreenDependencies> startByCodeScreenDependenciesProvider,
      Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider,
      Provider<EnterCodeScreenDependencies> enterCodeScreenDependenciesProvider,
      Provider<ViewModelProvider.Factory> resetPasswordViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> walletConfirmationViewModelFactoryProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<SolutionScreenFlow> solutionScreenFlowProvider) {
    // Only stores the providers. A null passed here surfaces later, as a NullPointerException when
    // get dereferences it.
    return new TutuIdSolutionFragmentFactory_Factory(startByCodeScreenDependenciesProvider, loginByPasswordVmFactoryProvider, enterCodeScreenDependenciesProvider, resetPasswordViewModelFactoryProvider, walletConfirmationViewModelFactoryProvider, themeProvider, solutionScreenFlowProvider);
  }

  /**
   * Positions two, four and five all take a ViewModelProvider.Factory. Swapping them still
   * compiles but gives a screen the wrong view model factory. Callers that skip Dagger must keep
   * the order login-by-password, reset-password, wallet-confirmation.
   */
  public static TutuIdSolutionFragmentFactory newInstance(
      StartByCodeScreenDependencies startByCodeScreenDependencies,
      ViewModelProvider.Factory loginByPasswordVmFactory,
      EnterCodeScreenDependencies enterCodeScreenDependencies,
      ViewModelProvider.Factory resetPasswordViewModelFactory,
      ViewModelProvider.Factory walletConfirmationViewModelFactory, ThemeProvider themeProvider,
      SolutionScreenFlow solutionScreenFlow) {
    return new TutuIdSolutionFragmentFactory(startByCodeScreenDependencies, loginByPasswordVmFactory, enterCodeScreenDependencies, resetPasswordViewModelFactory, walletConfirmationViewModelFactory, themeProvider, solutionScreenFlow);
  }
}
