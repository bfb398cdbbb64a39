/*
 * Supplies the ViewModelProvider.Factory for the login-by-code screen by passing four dependencies
 * to TutuIdSolutionFlowModule.loginByCodeVmFactory. The coordinator, the event relay, the
 * LoginByCodeInteractor and the analytics object each come from a Provider stored at construction.
 * get() resolves them and calls the static loginByCodeVmFactory, which invokes the module method
 * and rejects a null result.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.TutuIdSolutionEvent;
import ru.torbetra.tutu_id_ui.domain.interactors.LoginByCodeInteractor;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;

public final class TutuIdSolutionFlowModule_LoginByCodeVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Module instance that performs the construction. It is set once and is not resolved through a
   * Provider.
   */
  private final TutuIdSolutionFlowModule module;

  private final Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider;

  private final Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider;

  /**
   * The interactor specific to this screen. The remaining three providers have the same types as
   * those used by the enter-code factory.
   */
  private final Provider<LoginByCodeInteractor> loginByCodeInteractorProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  public TutuIdSolutionFlowModule_LoginByCodeVmFactoryFactory(TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<LoginByCodeInteractor> loginByCodeInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    this.module = module;
    this.tutuIdSolutionCoordinatorProvider = tutuIdSolutionCoordinatorProvider;
    this.eventsProvider = eventsProvider;
    this.loginByCodeInteractorProvider = loginByCodeInteractorProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Dependencies are fetched left to right on every call: coordinator, events, interactor,
    // analytics. Repeated calls give new objects only where the providers are unscoped.
    return loginByCodeVmFactory(module, tutuIdSolutionCoordinatorProvider.get(), eventsProvider.get(), loginByCodeInteractorProvider.get(), tutuIdAnalyticsProvider.get());
  }

  public static TutuIdSolutionFlowModule_LoginByCodeVmFactoryFactory create(
      TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<LoginByCodeInteractor> loginByCodeInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    return new TutuIdSolutionFlowModule_LoginByCodeVmFactoryFactory(module, tutuIdSolutionCoordinatorProvider, eventsProvider, loginByCodeInteractorProvider, tutuIdAnalyticsProvider);
  }

  /**
   * Static entry point usable with concrete objects instead of providers. Its argument order
   * mirrors the module method.
   */
  public static ViewModelProvider.Factory loginByCodeVmFactory(TutuIdSolutionFlowModule instance,
      TutuIdSolutionCoordinator tutuIdSolutionCoordinator,
      PublishRelay<TutuIdSolutionEvent> events, LoginByCodeInteractor loginByCodeInteractor,
      TutuIdAnalytics tutuIdAnalytics) {
    // A null from the module method turns into a NullPointerException here, at injection time.
    return Preconditions.checkNotNullFromProvides(instance.loginByCodeVmFactory(tutuIdSolutionCoordinator, events, loginByCodeInteractor, tutuIdAnalytics));
  }
}
