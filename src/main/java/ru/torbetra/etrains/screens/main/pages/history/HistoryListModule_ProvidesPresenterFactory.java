/*
 * Dagger factory for the presenter binding. It holds the module and one Provider per dependency,
 * and resolves them only when get is called, not when it is constructed. get passes the resolved
 * values to HistoryListModule.providesPresenter and rejects a null result. The static create
 * method mirrors the constructor. The static providesPresenter serves callers that already hold
 * every dependency.
 */
package ru.torbetra.etrains.screens.main.pages.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.helpers.TimeHelper;
import ru.torbetra.etrains.screens.main.pages.history.analytics.RouteHistoryPageAnalytics;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.network.api.auth.AuthService;

public final class HistoryListModule_ProvidesPresenterFactory implements Factory<HistoryListContract.Presenter> {
  /**
   * Module instance whose providesPresenter builds the presenter.
   */
  private final HistoryListModule module;

  /**
   * Each Provider field below is queried once per get call, in the order providesPresenter
   * declares its parameters.
   */
  private final Provider<HistoryListContract.View> viewProvider;

  private final Provider<IHistoryRepo> repoProvider;

  private final Provider<IScheduleRepo> scheduleRepoProvider;

  private final Provider<WidgetInteractor> widgetInteractorProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<RouteHistoryPageAnalytics> analyticsProvider;

  public HistoryListModule_ProvidesPresenterFactory(HistoryListModule module,
      Provider<HistoryListContract.View> viewProvider, Provider<IHistoryRepo> repoProvider,
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<WidgetInteractor> widgetInteractorProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<TimeHelper> timeHelperProvider,
      Provider<AuthService> authServiceProvider,
      Provider<RouteHistoryPageAnalytics> analyticsProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.scheduleRepoProvider = scheduleRepoProvider;
    this.widgetInteractorProvider = widgetInteractorProvider;
    this.statManagerProvider = statManagerProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HistoryListContract.Presenter get() {
    // The providers are resolved left to right, matching the parameter order of providesPresenter.
    // Because that method is unscoped, every get returns a new presenter. checkNotNullFromProvides
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesPresenter(viewProvider.get(), repoProvider.get(), scheduleRepoProvider.get(), widgetInteractorProvider.get(), statManagerProvider.get(), timeHelperProvider.get(), authServiceProvider.get(), analyticsProvider.get()));
  }

  /**
   * Same as calling the constructor with the same arguments.
   */
  public static HistoryListModule_ProvidesPresenterFactory create(HistoryListModule module,
      Provider<HistoryListContract.View> viewProvider, Provider<IHistoryRepo> repoProvider,
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<WidgetInteractor> widgetInteractorProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<TimeHelper> timeHelperProvider,
      Provider<AuthService> authServiceProvider,
      Provider<RouteHistoryPageAnalytics> analyticsProvider) {
    return new HistoryListModule_ProvidesPresenterFactory(module, viewProvider, repoProvider, scheduleRepoProvider, widgetInteractorProvider, statManagerProvider, timeHelperProvider, authServiceProvider, analyticsProvider);
  }

  /**
   * Skips the providers and calls the module with values the caller has already resolved, applying
   * the same null check.
   */
  public static HistoryListContract.Presenter providesPresenter(HistoryListModule instance,
      HistoryListContract.View view, IHistoryRepo repo, IScheduleRepo scheduleRepo,
      WidgetInteractor widgetInteractor, BaseStatManager statManager, TimeHelper timeHelper,
      AuthService authService, RouteHistoryPageAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(view, repo, scheduleRepo, widgetInteractor, statManager, timeHelper, authService, analytics));
  }
}
