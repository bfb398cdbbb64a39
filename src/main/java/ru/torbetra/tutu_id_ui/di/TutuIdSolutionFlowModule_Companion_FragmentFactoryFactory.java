/*
 * Builds the TutuIdSolutionFragmentFactory from seven inputs. These are dependency bundles for the
 * start-by-code and enter-code screens, three ViewModelProvider.Factory instances for the login,
 * reset password and wallet confirmation screens, a ThemeProvider and the current
 * SolutionScreenFlow. The constructor only stores the providers. get() reads each provider and
 * hands the values to fragmentFactory(), which delegates to the module companion and rejects a
 * null result. Nothing is cached, so every get() is a new call to the module method.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenDependencies;
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeScreenDependencies;
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFragmentFactory;

public final class TutuIdSolutionFlowModule_Companion_FragmentFactoryFactory implements Factory<TutuIdSolutionFragmentFactory> {
  private final Provider<StartByCodeScreenDependencies> startByCodeScreenDependenciesProvider;

  /**
   * This provider and the other two ViewModelProvider.Factory providers have the same type. They
   * are told apart only by their position in the constructor, in create() and in get(). Swapping
   * two of them still compiles, but it hands a screen the wrong view-model factory.
   */
  private final Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider;

  private final Provider<EnterCodeScreenDependencies> enterCodeScreenDependenciesProvider;

  private final Provider<ViewModelProvider.Factory> resetPasswordViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> walletConfirmationViewModelFactoryProvider;

  /**
   * The field is a Provider whose value is itself a ThemeProvider. get() unwraps it once per call,
   * and fragmentFactory() receives the inner ThemeProvider.
   */
  private final Provider<ThemeProvider> themeProvider;

  private final Provider<SolutionScreenFlow> solutionScreenFlowProvider;

  /**
   * The parameter order here is the order that create() and get() rely on. Reordering it without
   * updating both call sites would silently mis-wire the three same-typed view-model factory
   * providers.
   */
  public TutuIdSolutionFlowModule_Companion_FragmentFactoryFactory(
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
    // Values are passed in constructor order: start-by-code dependencies, login factory,
    // enter-code dependencies, reset factory, wallet factory, theme, flow. In fragmentFactory()
    // the three view-model factories are again matched only by position, so both lists must stay
    // aligned.
    return fragmentFactory(startByCodeScreenDependenciesProvider.get(), loginByPasswordVmFactoryProvider.get(), enterCodeScreenDependenciesProvider.get(), resetPasswordViewModelFactoryProvider.get(), walletConfirmationViewModelFactoryProvider.get(), themeProvider.get(), solutionScreenFlowProvider.get());
  }

  public static TutuIdSolutionFlowModule_Companion_FragmentFactoryFactory create(
      Provider<StartByCodeScreenDependencies> startByCodeScreenDependenciesProvider,
      Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider,
      Provider<EnterCodeScreenDependencies> enterCodeScreenDependenciesProvider,
      Provider<ViewModelProvider.Factory> resetPasswordViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> walletConfirmationViewModelFactoryProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<SolutionScreenFlow> solutionScreenFlowProvider) {
    return new TutuIdSolutionFlowModule_Companion_FragmentFactoryFactory(startByCodeScreenDependenciesProvider, loginByPasswordVmFactoryProvider, enterCodeScreenDependenciesProvider, resetPasswordViewModelFactoryProvider, walletConfirmationViewModelFactoryProvider, themeProvider, solutionScreenFlowProvider);
  }

  public static TutuIdSolutionFragmentFactory fragmentFactory(
      StartByCodeScreenDependencies startByCodeScreenDependencies,
      ViewModelProvider.Factory loginByPasswordVmFactory,
      EnterCodeScreenDependencies enterCodeScreenDependencies,
      ViewModelProvider.Factory resetPasswordVmFactory,
      ViewModelProvider.Factory walletConfirmationVmFactory, ThemeProvider themeProvider,
      SolutionScreenFlow solutionScreenFlow) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A missing
    // fragment factory therefore surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.fragmentFactory(startByCodeScreenDependencies, loginByPasswordVmFactory, enterCodeScreenDependencies, resetPasswordVmFactory, walletConfirmationVmFactory, themeProvider, solutionScreenFlow));
  }
}
