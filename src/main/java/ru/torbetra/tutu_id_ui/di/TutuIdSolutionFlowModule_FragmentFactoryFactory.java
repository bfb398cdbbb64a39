/*
 * Assembles the TutuIdSolutionFragmentFactory from five ViewModelProvider.Factory instances and a
 * ThemeProvider. The five factories cover login by code, login by password, registration by code,
 * enter code and reset password. Each dependency comes from its own Provider field set at
 * construction. get() resolves all six and passes them to the static fragmentFactory, which calls
 * TutuIdSolutionFlowModule.fragmentFactory and rejects a null return.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_ui.TutuIdSolutionFragmentFactory;

public final class TutuIdSolutionFlowModule_FragmentFactoryFactory implements Factory<TutuIdSolutionFragmentFactory> {
  private final TutuIdSolutionFlowModule module;

  /**
   * The five view-model providers share one type, so only their position tells them apart.
   * Swapping two of them in the constructor or in create() still compiles, but it hands a screen
   * the wrong view-model factory.
   */
  private final Provider<ViewModelProvider.Factory> loginByCodeVmFactoryProvider;

  private final Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider;

  private final Provider<ViewModelProvider.Factory> registrationByCodeVmFactoryProvider;

  private final Provider<ViewModelProvider.Factory> enterCodeViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> resetPasswordViewModelFactoryProvider;

  /**
   * Theme source passed through unchanged to the module method as its last argument.
   */
  private final Provider<ThemeProvider> themeProvider;

  public TutuIdSolutionFlowModule_FragmentFactoryFactory(TutuIdSolutionFlowModule module,
      Provider<ViewModelProvider.Factory> loginByCodeVmFactoryProvider,
      Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider,
      Provider<ViewModelProvider.Factory> registrationByCodeVmFactoryProvider,
      Provider<ViewModelProvider.Factory> enterCodeViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> resetPasswordViewModelFactoryProvider,
      Provider<ThemeProvider> themeProvider) {
    this.module = module;
    this.loginByCodeVmFactoryProvider = loginByCodeVmFactoryProvider;
    this.loginByPasswordVmFactoryProvider = loginByPasswordVmFactoryProvider;
    this.registrationByCodeVmFactoryProvider = registrationByCodeVmFactoryProvider;
    this.enterCodeViewModelFactoryProvider = enterCodeViewModelFactoryProvider;
    this.resetPasswordViewModelFactoryProvider = resetPasswordViewModelFactoryProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public TutuIdSolutionFragmentFactory get() {
    // Providers are resolved in constructor order, with the theme last. Each call resolves them
    // again, so unscoped providers produce new view-model factories for every fragment factory
    // built.
    return fragmentFactory(module, loginByCodeVmFactoryProvider.get(), loginByPasswordVmFactoryProvider.get(), registrationByCodeVmFactoryProvider.get(), enterCodeViewModelFactoryProvider.get(), resetPasswordViewModelFactoryProvider.get(), themeProvider.get());
  }

  public static TutuIdSolutionFlowModule_FragmentFactoryFactory create(
      TutuIdSolutionFlowModule module,
      Provider<ViewModelProvider.Factory> loginByCodeVmFactoryProvider,
      Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider,
      Provider<ViewModelProvider.Factory> registrationByCodeVmFactoryProvider,
      Provider<ViewModelProvider.Factory> enterCodeViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> resetPasswordViewModelFactoryProvider,
      Provider<ThemeProvider> themeProvider) {
    return new TutuIdSolutionFlowModule_FragmentFactoryFactory(module, loginByCodeVmFactoryProvider, loginByPasswordVmFactoryProvider, registrationByCodeVmFactoryProvider, enterCodeViewModelFactoryProvider, resetPasswordViewModelFactoryProvider, themeProvider);
  }

  /**
   * The parameter order must stay in step with instance.fragmentFactory. With five parameters of
   * the same type, the compiler cannot catch a mix-up.
   */
  public static TutuIdSolutionFragmentFactory fragmentFactory(TutuIdSolutionFlowModule instance,
      ViewModelProvider.Factory loginByCodeVmFactory,
      ViewModelProvider.Factory loginByPasswordVmFactory,
      ViewModelProvider.Factory registrationByCodeVmFactory,
      ViewModelProvider.Factory enterCodeViewModelFactory,
      ViewModelProvider.Factory resetPasswordViewModelFactory, ThemeProvider themeProvider) {
    // Throws a NullPointerException if the module returns null, which stops a null fragment
    // factory from entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.fragmentFactory(loginByCodeVmFactory, loginByPasswordVmFactory, registrationByCodeVmFactory, enterCodeViewModelFactory, resetPasswordViewModelFactory, themeProvider));
  }
}
