/*
 * Creates an EntryPageInteractorImpl from a RouteScheduleRepo and a Route, each fetched from its
 * provider when get runs. The static newInstance calls the constructor directly, so its
 * repo-then-route order must match the constructor.
 */
package ru.torbetra.etrains.screens.schedule.route.entry;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.screens.main.interfaces.Route;

public final class EntryPageInteractorImpl_Factory implements Factory<EntryPageInteractorImpl> {
  private final Provider<RouteScheduleRepo> repoProvider;

  private final Provider<Route> routeProvider;

  public EntryPageInteractorImpl_Factory(Provider<RouteScheduleRepo> repoProvider,
      Provider<Route> routeProvider) {
    this.repoProvider = repoProvider;
    this.routeProvider = routeProvider;
  }

  @Override
  public EntryPageInteractorImpl get() {
    // Both are looked up anew on every get, repo first, so repeated calls share instances only if
    // those bindings are scoped.
    return newInstance(repoProvider.get(), routeProvider.get());
  }

  public static EntryPageInteractorImpl_Factory create(Provider<RouteScheduleRepo> repoProvider,
      Provider<Route> routeProvider) {
    return new EntryPageInteractorImpl_Factory(repoProvider, routeProvider);
  }

  public static EntryPageInteractorImpl newInstance(RouteScheduleRepo repo, Route route) {
    return new EntryPageInteractorImpl(repo, route);
  }
}
