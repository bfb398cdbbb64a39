/*
 * Supplies to Dagger the ViewModelProvider.Factory for the enter-code screen. The five providers
 * are stored at construction and read only in get. Each get pulls one value from each provider, in
 * parameter order, and hands them to TutuIdSolutionFlowModule.Companion.enterCodeVmFactory. The
 * static enterCodeVmFactory method does the same module call for callers that already hold the
 * values. Either way, a null result from the module is rejected with an exception.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.data.StartedPageProvider;
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent;

public final class TutuIdSolutionFlowModule_Companion_EnterCodeVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Providers are held unresolved; nothing is fetched until get runs, so constructing this factory
   * never triggers creation of these dependencies.
   */
  private final Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider;

  private final Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider;

  private final Provider<EnterCodeInteractor> enterCodeInteractorProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  private final Provider<StartedPageProvider> startedPageProvider;

  public TutuIdSolutionFlowModule_Companion_EnterCodeVmFactoryFactory(
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<EnterCodeInteractor> enterCodeInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    this.tutuIdSolutionCoordinatorProvider = tutuIdSolutionCoordinatorProvider;
    this.eventsProvider = eventsProvider;
    this.enterCodeInteractorProvider = enterCodeInteractorProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.startedPageProvider = startedPageProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call asks every provider again, so whether the coordinator, relay and the rest are
    // shared between calls depends on how those providers are scoped, not on this class.
    return enterCodeVmFactory(tutuIdSolutionCoordinatorProvider.get(), eventsProvider.get(), enterCodeInteractorProvider.get(), tutuIdAnalyticsProvider.get(), startedPageProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no value is fetched here.
   */
  public static TutuIdSolutionFlowModule_Companion_EnterCodeVmFactoryFactory create(
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<EnterCodeInteractor> enterCodeInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    return new TutuIdSolutionFlowModule_Companion_EnterCodeVmFactoryFactory(tutuIdSolutionCoordinatorProvider, eventsProvider, enterCodeInteractorProvider, tutuIdAnalyticsProvider, startedPageProvider);
  }

  public static ViewModelProvider.Factory enterCodeVmFactory(
      TutuIdSolutionCoordinator tutuIdSolutionCoordinator,
      PublishRelay<TutuIdSolutionEvent> events, EnterCodeInteractor enterCodeInteractor,
      TutuIdAnalytics tutuIdAnalytics, StartedPageProvider startedPageProvider) {
    // checkNotNullFromProvides passes a non-null factory through unchanged and throws
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.enterCodeVmFactory(tutuIdSolutionCoordinator, events, enterCodeInteractor, tutuIdAnalytics, startedPageProvider));
  }
}
