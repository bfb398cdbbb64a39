/*
 * Builds EnterCodeScreenDependencies objects for Dagger. It keeps one provider per constructor
 * argument, and on each get it pulls a value from every provider and passes them to the
 * constructor. Whether two results share an instance depends only on how each provider is bound,
 * since the factory caches nothing. The static create and newInstance let callers build the
 * factory, or the object, without a graph.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;

public final class EnterCodeScreenDependencies_Factory implements Factory<EnterCodeScreenDependencies> {
  /**
   * The seven provider fields are set once in the constructor and never reassigned. Their order
   * matches the constructor arguments of EnterCodeScreenDependencies.
   */
  private final Provider<EnterCodeScreenIO> ioProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  private final Provider<EnterCodeInteractor> enterCodeInteractorProvider;

  private final Provider<StartedPageProvider> startedPageProvider;

  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ThemeProvider> themeProvider;

  public EnterCodeScreenDependencies_Factory(Provider<EnterCodeScreenIO> ioProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<EnterCodeInteractor> enterCodeInteractorProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ThemeProvider> themeProvider) {
    this.ioProvider = ioProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.enterCodeInteractorProvider = enterCodeInteractorProvider;
    this.startedPageProvider = startedPageProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.themeProvider = themeProvider;
  }

  /**
   * Calls get on all seven providers in declaration order and returns a new object each time. A
   * provider that throws aborts the call before construction, and any later providers are not
   * asked.
   */
  @Override
  public EnterCodeScreenDependencies get() {
    return newInstance(ioProvider.get(), tutuIdAnalyticsProvider.get(), enterCodeInteractorProvider.get(), startedPageProvider.get(), solutionScreenFlowProvider.get(), dispatchersProvider.get(), themeProvider.get());
  }

  /**
   * Wraps the given providers without calling them, so nothing is resolved until get runs.
   */
  public static EnterCodeScreenDependencies_Factory create(Provider<EnterCodeScreenIO> ioProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<EnterCodeInteractor> enterCodeInteractorProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ThemeProvider> themeProvider) {
    return new EnterCodeScreenDependencies_Factory(ioProvider, tutuIdAnalyticsProvider, enterCodeInteractorProvider, startedPageProvider, solutionScreenFlowProvider, dispatchersProvider, themeProvider);
  }

  /**
   * Builds the object directly from ready values, so no Provider is involved. This is also the
   * path get delegates to, keeping the argument order in one place.
   */
  public static EnterCodeScreenDependencies newInstance(EnterCodeScreenIO io,
      TutuIdAnalytics tutuIdAnalytics, EnterCodeInteractor enterCodeInteractor,
      StartedPageProvider startedPageProvider,
      SolutionScreenFlowProvider solutionScreenFlowProvider,
      DispatchersProvider dispatchersProvider, ThemeProvider themeProvider) {
    return new EnterCodeScreenDependencies(io, tutuIdAnalytics, enterCodeInteractor, startedPageProvider, solutionScreenFlowProvider, dispatchersProvider, themeProvider);
  }
}
