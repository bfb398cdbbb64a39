/*
 * Builds EnterCodeViewModel instances for Dagger from six providers, one of them for the screen
 * data. On each get it resolves every provider and calls the constructor, so each call yields a
 * new view model. newInstance takes the same six values directly, in the same order as
 * DaggerEnterCodeComponent.getViewModel.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.model.EnterCodeScreenData;

public final class EnterCodeViewModel_Factory implements Factory<EnterCodeViewModel> {
  private final Provider<EnterCodeScreenIO> ioProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  private final Provider<EnterCodeInteractor> enterCodeInteractorProvider;

  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Unlike the other five inputs, this one carries per-screen data rather than a shared service.
   */
  private final Provider<EnterCodeScreenData> enterCodeScreenDataProvider;

  public EnterCodeViewModel_Factory(Provider<EnterCodeScreenIO> ioProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<EnterCodeInteractor> enterCodeInteractorProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<EnterCodeScreenData> enterCodeScreenDataProvider) {
    this.ioProvider = ioProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.enterCodeInteractorProvider = enterCodeInteractorProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.enterCodeScreenDataProvider = enterCodeScreenDataProvider;
  }

  /**
   * Resolves all six providers in order on every call and caches nothing. Repeated calls therefore
   * give distinct view models, even if the providers return shared inputs.
   */
  @Override
  public EnterCodeViewModel get() {
    return newInstance(ioProvider.get(), tutuIdAnalyticsProvider.get(), enterCodeInteractorProvider.get(), solutionScreenFlowProvider.get(), dispatchersProvider.get(), enterCodeScreenDataProvider.get());
  }

  public static EnterCodeViewModel_Factory create(Provider<EnterCodeScreenIO> ioProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<EnterCodeInteractor> enterCodeInteractorProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<EnterCodeScreenData> enterCodeScreenDataProvider) {
    return new EnterCodeViewModel_Factory(ioProvider, tutuIdAnalyticsProvider, enterCodeInteractorProvider, solutionScreenFlowProvider, dispatchersProvider, enterCodeScreenDataProvider);
  }

  /**
   * Positional wiring: swapping two arguments of the same type would compile but misroute, so this
   * order must track the constructor.
   */
  public static EnterCodeViewModel newInstance(EnterCodeScreenIO io,
      TutuIdAnalytics tutuIdAnalytics, EnterCodeInteractor enterCodeInteractor,
      SolutionScreenFlowProvider solutionScreenFlowProvider, DispatchersProvider dispatchersProvider,
      EnterCodeScreenData enterCodeScreenData) {
    return new EnterCodeViewModel(io, tutuIdAnalytics, enterCodeInteractor, solutionScreenFlowProvider, dispatchersProvider, enterCodeScreenData);
  }
}
