/*
 * Builds a new RouteSchedulePagePresenter from five providers: view, route schedule repository,
 * stat manager, Route and Context. The providers are kept for the factory's lifetime. Each get()
 * asks all five for a value and creates a fresh presenter, so this class caches nothing. Whether
 * the arguments are shared depends on how each provider is scoped.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrains.data.repos.IRouteScheduleRepo;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.stat.BaseStatManager;

public final class RouteSchedulePagePresenter_Factory implements Factory<RouteSchedulePagePresenter> {
  private final Provider<RouteSchedulePageContract.View> viewProvider;

  private final Provider<IRouteScheduleRepo> repoProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Route> routeProvider;

  private final Provider<Context> contextProvider;

  public RouteSchedulePagePresenter_Factory(
      Provider<RouteSchedulePageContract.View> viewProvider,
      Provider<IRouteScheduleRepo> repoProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<Route> routeProvider,
      Provider<Context> contextProvider) {
    // These asserts run only with assertions enabled; without them, a null provider shows up as a
    // NullPointerException on the first get().
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert statManagerProvider != null;
    this.statManagerProvider = statManagerProvider;
    assert routeProvider != null;
    this.routeProvider = routeProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteSchedulePagePresenter get() {
    // Java evaluates the arguments left to right, so the providers are called in constructor
    // order; if one throws, no presenter is created.
    return new RouteSchedulePagePresenter(
        viewProvider.get(),
        repoProvider.get(),
        statManagerProvider.get(),
        routeProvider.get(),
        contextProvider.get());
  }

  /**
   * A static shortcut for the constructor with the same arguments and the same null rules.
   */
  public static Factory<RouteSchedulePagePresenter> create(
      Provider<RouteSchedulePageContract.View> viewProvider,
      Provider<IRouteScheduleRepo> repoProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<Route> routeProvider,
      Provider<Context> contextProvider) {
    return new RouteSchedulePagePresenter_Factory(
        viewProvider, repoProvider, statManagerProvider, routeProvider, contextProvider);
  }
}
