/*
 * A Dagger factory for the page presenter binding. It holds the module and one provider per
 * dependency, and each get() reads a value from every provider and passes them to
 * providesPresenter. A null result fails with a fixed message because the provider method is not
 * marked nullable. create builds the factory, and proxyProvidesPresenter calls the module method
 * directly with values the caller already holds.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.repos.IRouteScheduleRepo;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.stat.BaseStatManager;

public final class RouteSchedulePageModule_ProvidesPresenterFactory
    implements Factory<RouteSchedulePageContract.Presenter> {
  private final RouteSchedulePageModule module;

  private final Provider<RouteSchedulePageContract.View> viewProvider;

  private final Provider<IRouteScheduleRepo> repoProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Route> routeProvider;

  private final Provider<Context> contextProvider;

  public RouteSchedulePageModule_ProvidesPresenterFactory(
      RouteSchedulePageModule module,
      Provider<RouteSchedulePageContract.View> viewProvider,
      Provider<IRouteScheduleRepo> repoProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<Route> routeProvider,
      Provider<Context> contextProvider) {
    // These asserts check the arguments only when Java assertions are enabled at run time.
    assert module != null;
    this.module = module;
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
  public RouteSchedulePageContract.Presenter get() {
    // The providers are read on every call in parameter order and nothing is cached here, so any
    // reuse of a value depends on the providers' own scoping.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            viewProvider.get(),
            repoProvider.get(),
            statManagerProvider.get(),
            routeProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteSchedulePageContract.Presenter> create(
      RouteSchedulePageModule module,
      Provider<RouteSchedulePageContract.View> viewProvider,
      Provider<IRouteScheduleRepo> repoProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<Route> routeProvider,
      Provider<Context> contextProvider) {
    return new RouteSchedulePageModule_ProvidesPresenterFactory(
        module, viewProvider, repoProvider, statManagerProvider, routeProvider, contextProvider);
  }

  /** Proxies {@link RouteSchedulePageModule#providesPresenter(RouteSchedulePageContract.View, IRouteScheduleRepo, BaseStatManager, Route, Context)}. */
  public static RouteSchedulePageContract.Presenter proxyProvidesPresenter(
      RouteSchedulePageModule instance,
      RouteSchedulePageContract.View view,
      IRouteScheduleRepo repo,
      BaseStatManager statManager,
      Route route,
      Context context) {
    return instance.providesPresenter(view, repo, statManager, route, context);
  }
}
