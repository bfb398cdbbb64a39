/*
 * Builds SearchParser instances for Dagger by pulling a SuggestDao and a Context from two
 * providers on every get() call, so each call yields a fresh parser.
 */
package ru.torbetra.etrains.data.db.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.db.dao.SuggestDao;

public final class SearchParser_Factory implements Factory<SearchParser> {
  private final Provider<SuggestDao> databaseProvider;

  private final Provider<Context> contextProvider;

  public SearchParser_Factory(Provider<SuggestDao> databaseProvider,
      Provider<Context> contextProvider) {
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchParser get() {
    return newInstance(databaseProvider.get(), contextProvider.get());
  }

  public static SearchParser_Factory create(Provider<SuggestDao> databaseProvider,
      Provider<Context> contextProvider) {
    return new SearchParser_Factory(databaseProvider, contextProvider);
  }

  /**
   * Static constructor path, usable without provider objects when the dependencies are already at
   * hand.
   */
  public static SearchParser newInstance(SuggestDao database, Context context) {
    return new SearchParser(database, context);
  }
}
