/*
 * Builds HistoryListPresenter instances for Dagger. The factory stores one provider for each of
 * the presenter's eight dependencies: the view, the history and schedule repositories, the widget
 * interactor, the stat manager, the time helper, the auth service and the page analytics. get
 * resolves all of them and passes them to newInstance, which calls the presenter constructor.
 * Nothing is resolved before get is called, and nothing is cached here, so every get call builds a
 * new presenter.
 */
package ru.torbetra.etrains.screens.main.pages.history;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.helpers.TimeHelper;
import ru.torbetra.etrains.screens.main.pages.history.analytics.RouteHistoryPageAnalytics;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.network.api.auth.AuthService;

public final class HistoryListPresenter_Factory implements Factory<HistoryListPresenter> {
  /**
   * The provider fields are final and are set once in the constructor. A null provider is not
   * checked there, so it only fails with a NullPointerException when get runs.
   */
  private final Provider<HistoryListContract.View> viewProvider;

  private final Provider<IHistoryRepo> historyProvider;

  private final Provider<IScheduleRepo> scheduleProvider;

  private final Provider<WidgetInteractor> interactorProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<RouteHistoryPageAnalytics> analyticsProvider;

  public HistoryListPresenter_Factory(Provider<HistoryListContract.View> viewProvider, Provider<IHistoryRepo> historyProvider, Provider<IScheduleRepo> scheduleProvider, Provider<WidgetInteractor> interactorProvider, Provider<BaseStatManager> statManagerProvider, Provider<TimeHelper> timeHelperProvider, Provider<AuthService> authServiceProvider, Provider<RouteHistoryPageAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.historyProvider = historyProvider;
    this.scheduleProvider = scheduleProvider;
    this.interactorProvider = interactorProvider;
    this.statManagerProvider = statManagerProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HistoryListPresenter get() {
    // Providers are resolved left to right in constructor-argument order. If one throws, the
    // providers after it are never asked and no presenter is built.
    return newInstance(viewProvider.get(), historyProvider.get(), scheduleProvider.get(), interactorProvider.get(), statManagerProvider.get(), timeHelperProvider.get(), authServiceProvider.get(), analyticsProvider.get());
  }

  public static HistoryListPresenter_Factory create(Provider<HistoryListContract.View> viewProvider, Provider<IHistoryRepo> historyProvider, Provider<IScheduleRepo> scheduleProvider, Provider<WidgetInteractor> interactorProvider, Provider<BaseStatManager> statManagerProvider, Provider<TimeHelper> timeHelperProvider, Provider<AuthService> authServiceProvider, Provider<RouteHistoryPageAnalytics> analyticsProvider) {
    return new HistoryListPresenter_Factory(viewProvider, historyProvider, scheduleProvider, interactorProvider, statManagerProvider, timeHelperProvider, authServiceProvider, analyticsProvider);
  }

  /**
   * Lets a caller build a presenter from dependencies it already has, without providers. The
   * argument order must match the HistoryListPresenter constructor.
   */
  public static HistoryListPresenter newInstance(HistoryListContract.View view, IHistoryRepo history, IScheduleRepo schedule, WidgetInteractor interactor, BaseStatManager statManager, TimeHelper timeHelper, AuthService authService, RouteHistoryPageAnalytics analytics) {
    return new HistoryListPresenter(view, history, schedule, interactor, statManager, timeHelper, authService, analytics);
  }
}
