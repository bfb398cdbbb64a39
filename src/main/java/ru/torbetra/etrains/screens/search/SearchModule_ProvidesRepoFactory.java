/*
 * Supplies SearchRepo through Dagger by passing a SuggestDao from its provider to
 * SearchModule.providesRepo on each get(), then null-checking the result. The static providesRepo
 * lets the same module call be made with a DAO already in hand.
 */
package ru.torbetra.etrains.screens.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.db.dao.SuggestDao;

public final class SearchModule_ProvidesRepoFactory implements Factory<SearchRepo> {
  private final SearchModule module;

  private final Provider<SuggestDao> databaseProvider;

  public SearchModule_ProvidesRepoFactory(SearchModule module,
      Provider<SuggestDao> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchRepo get() {
    return providesRepo(module, databaseProvider.get());
  }

  public static SearchModule_ProvidesRepoFactory create(SearchModule module,
      Provider<SuggestDao> databaseProvider) {
    return new SearchModule_ProvidesRepoFactory(module, databaseProvider);
  }

  public static SearchRepo providesRepo(SearchModule instance, SuggestDao database) {
    // A null repository returned by the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesRepo(database));
  }
}
