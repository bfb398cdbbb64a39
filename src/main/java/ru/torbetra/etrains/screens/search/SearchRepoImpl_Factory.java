/*
 * Builds SearchRepoImpl objects for Dagger by taking a SuggestDao from its provider on each get()
 * and passing it to the constructor. Unlike the module's repo factory, this path applies no null
 * check.
 */
package ru.torbetra.etrains.screens.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.db.dao.SuggestDao;

public final class SearchRepoImpl_Factory implements Factory<SearchRepoImpl> {
  private final Provider<SuggestDao> databaseProvider;

  public SearchRepoImpl_Factory(Provider<SuggestDao> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchRepoImpl get() {
    return newInstance(databaseProvider.get());
  }

  public static SearchRepoImpl_Factory create(Provider<SuggestDao> databaseProvider) {
    return new SearchRepoImpl_Factory(databaseProvider);
  }

  public static SearchRepoImpl newInstance(SuggestDao database) {
    return new SearchRepoImpl(database);
  }
}
