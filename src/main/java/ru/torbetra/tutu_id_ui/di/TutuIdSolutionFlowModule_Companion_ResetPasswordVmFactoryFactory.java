/*
 * Builds the ViewModelProvider.Factory for the reset password screen. The constructor stores five
 * providers: the screen IO, the core facade, analytics, the screen flow provider and the
 * dispatchers. get() resolves them and passes them through resetPasswordVmFactory() to the module
 * companion, which rejects a null result. Nothing is cached, so each get() asks the module again.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordIO;

public final class TutuIdSolutionFlowModule_Companion_ResetPasswordVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ResetPasswordIO> ioProvider;

  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  /**
   * Supplies a SolutionScreenFlowProvider, the wrapper type, rather than a raw SolutionScreenFlow.
   * It is the same type that the login view-model factory receives.
   */
  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public TutuIdSolutionFlowModule_Companion_ResetPasswordVmFactoryFactory(
      Provider<ResetPasswordIO> ioProvider, Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.ioProvider = ioProvider;
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The providers are read left to right: IO, facade, analytics, flow provider, dispatchers.
    // This matches the parameter order of resetPasswordVmFactory(), where every parameter has a
    // distinct type.
    return resetPasswordVmFactory(ioProvider.get(), tutuIdCoreFacadeProvider.get(), tutuIdAnalyticsProvider.get(), solutionScreenFlowProvider.get(), dispatchersProvider.get());
  }

  public static TutuIdSolutionFlowModule_Companion_ResetPasswordVmFactoryFactory create(
      Provider<ResetPasswordIO> ioProvider, Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TutuIdSolutionFlowModule_Companion_ResetPasswordVmFactoryFactory(ioProvider, tutuIdCoreFacadeProvider, tutuIdAnalyticsProvider, solutionScreenFlowProvider, dispatchersProvider);
  }

  public static ViewModelProvider.Factory resetPasswordVmFactory(ResetPasswordIO io,
      TutuIdCoreFacade tutuIdCoreFacade, TutuIdAnalytics tutuIdAnalytics,
      SolutionScreenFlowProvider solutionScreenFlowProvider, DispatchersProvider dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing factory fails during injection.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.resetPasswordVmFactory(io, tutuIdCoreFacade, tutuIdAnalytics, solutionScreenFlowProvider, dispatchers));
  }
}
