/*
 * Supplies the ViewModelProvider.Factory for the enter-code screen by passing four dependencies to
 * TutuIdSolutionFlowModule.enterCodeVmFactory. The coordinator, the event relay, the
 * EnterCodeInteractor and the analytics object each come from their own Provider, stored once at
 * construction. get() resolves all four and calls the static enterCodeVmFactory, which invokes the
 * module method and rejects a null result. create() takes the same arguments in the same order as
 * the constructor.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.TutuIdSolutionEvent;
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;

public final class TutuIdSolutionFlowModule_EnterCodeVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Module instance whose enterCodeVmFactory method builds the result. It is fixed at construction
   * and is never fetched through a Provider.
   */
  private final TutuIdSolutionFlowModule module;

  private final Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider;

  private final Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider;

  private final Provider<EnterCodeInteractor> enterCodeInteractorProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  public TutuIdSolutionFlowModule_EnterCodeVmFactoryFactory(TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<EnterCodeInteractor> enterCodeInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    this.module = module;
    this.tutuIdSolutionCoordinatorProvider = tutuIdSolutionCoordinatorProvider;
    this.eventsProvider = eventsProvider;
    this.enterCodeInteractorProvider = enterCodeInteractorProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolution runs left to right: coordinator, events, interactor, analytics. All four
    // providers are asked again on each call, so unscoped providers yield new objects every time.
    return enterCodeVmFactory(module, tutuIdSolutionCoordinatorProvider.get(), eventsProvider.get(), enterCodeInteractorProvider.get(), tutuIdAnalyticsProvider.get());
  }

  public static TutuIdSolutionFlowModule_EnterCodeVmFactoryFactory create(
      TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<EnterCodeInteractor> enterCodeInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    return new TutuIdSolutionFlowModule_EnterCodeVmFactoryFactory(module, tutuIdSolutionCoordinatorProvider, eventsProvider, enterCodeInteractorProvider, tutuIdAnalyticsProvider);
  }

  /**
   * Public and static, so code that already holds concrete dependencies can bypass the providers.
   * The argument order must match the module method's order.
   */
  public static ViewModelProvider.Factory enterCodeVmFactory(TutuIdSolutionFlowModule instance,
      TutuIdSolutionCoordinator tutuIdSolutionCoordinator,
      PublishRelay<TutuIdSolutionEvent> events, EnterCodeInteractor enterCodeInteractor,
      TutuIdAnalytics tutuIdAnalytics) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.enterCodeVmFactory(tutuIdSolutionCoordinator, events, enterCodeInteractor, tutuIdAnalytics));
  }
}
