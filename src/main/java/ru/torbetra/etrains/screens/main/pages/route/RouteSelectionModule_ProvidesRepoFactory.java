/*
 * Creates the SearchRepo the presenter uses by passing a SuggestDao to
 * RouteSelectionModule.providesRepo. get() fetches the DAO and calls the module each time, so any
 * reuse of one repo across callers has to come from the binding that wraps this factory.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.db.dao.SuggestDao;
import ru.torbetra.etrains.screens.search.SearchRepo;

public final class RouteSelectionModule_ProvidesRepoFactory implements Factory<SearchRepo> {
  private final RouteSelectionModule module;

  private final Provider<SuggestDao> databaseProvider;

  public RouteSelectionModule_ProvidesRepoFactory(RouteSelectionModule module,
      Provider<SuggestDao> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchRepo get() {
    // The field is named databaseProvider, but what it yields is the SuggestDao, not a database
    // object.
    return providesRepo(module, databaseProvider.get());
  }

  public static RouteSelectionModule_ProvidesRepoFactory create(RouteSelectionModule module,
      Provider<SuggestDao> databaseProvider) {
    return new RouteSelectionModule_ProvidesRepoFactory(module, databaseProvider);
  }

  public static SearchRepo providesRepo(RouteSelectionModule instance, SuggestDao database) {
    // A null repo from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRepo(database));
  }
}
