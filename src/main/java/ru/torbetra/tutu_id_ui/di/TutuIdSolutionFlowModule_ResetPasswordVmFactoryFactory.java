/*
 * Builds the ViewModelProvider.Factory for the reset-password screen by resolving the coordinator,
 * the TutuIdSolutionEvent publish relay, the core interactor and analytics, then passing them with
 * the module to resetPasswordVmFactory. This factory takes four dependencies. Unlike the
 * registration factory, it takes no locale provider, retry text builder or social-network parts.
 * Providers are only stored at construction. Every get call resolves all four again and asks the
 * module for a new factory, caching nothing, and the static method applies the same null check.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;
import ru.torbetra.tutu_id_ui.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.TutuIdSolutionEvent;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;

public final class TutuIdSolutionFlowModule_ResetPasswordVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TutuIdSolutionFlowModule module;

  private final Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider;

  /**
   * Provider of the PublishRelay through which TutuIdSolutionEvent values travel. Its scope
   * decides whether every get call sees the same relay.
   */
  private final Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider;

  private final Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  public TutuIdSolutionFlowModule_ResetPasswordVmFactoryFactory(TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    this.module = module;
    this.tutuIdSolutionCoordinatorProvider = tutuIdSolutionCoordinatorProvider;
    this.eventsProvider = eventsProvider;
    this.tutuIdCoreInteractorProvider = tutuIdCoreInteractorProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
  }

  /**
   * Resolves the coordinator, then the relay, then the interactor, then analytics. An exception
   * from any provider stops the call before the module runs.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return resetPasswordVmFactory(module, tutuIdSolutionCoordinatorProvider.get(), eventsProvider.get(), tutuIdCoreInteractorProvider.get(), tutuIdAnalyticsProvider.get());
  }

  public static TutuIdSolutionFlowModule_ResetPasswordVmFactoryFactory create(
      TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    return new TutuIdSolutionFlowModule_ResetPasswordVmFactoryFactory(module, tutuIdSolutionCoordinatorProvider, eventsProvider, tutuIdCoreInteractorProvider, tutuIdAnalyticsProvider);
  }

  public static ViewModelProvider.Factory resetPasswordVmFactory(TutuIdSolutionFlowModule instance,
      TutuIdSolutionCoordinator tutuIdSolutionCoordinator,
      PublishRelay<TutuIdSolutionEvent> events, TutuIdCoreInteractor tutuIdCoreInteractor,
      TutuIdAnalytics tutuIdAnalytics) {
    // A null from the module causes a NullPointerException here rather than an unusable factory at
    // the screen that injects it.
    return Preconditions.checkNotNullFromProvides(instance.resetPasswordVmFactory(tutuIdSolutionCoordinator, events, tutuIdCoreInteractor, tutuIdAnalytics));
  }
}
