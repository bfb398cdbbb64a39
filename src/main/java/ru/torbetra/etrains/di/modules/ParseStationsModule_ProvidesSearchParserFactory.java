/*
 * Builds a BaseSearchParser from a SuggestDao and a Context through
 * ParseStationsModule.providesSearchParser. get() resolves both Providers and hands them to the
 * static method, which performs the call and rejects a null parser.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.db.dao.SuggestDao;
import ru.torbetra.etrains.data.db.search.BaseSearchParser;

public final class ParseStationsModule_ProvidesSearchParserFactory implements Factory<BaseSearchParser> {
  private final ParseStationsModule module;

  /**
   * This supplies a SuggestDao despite its field name. It feeds the first argument of
   * providesSearchParser.
   */
  private final Provider<SuggestDao> databaseProvider;

  private final Provider<Context> contextProvider;

  public ParseStationsModule_ProvidesSearchParserFactory(ParseStationsModule module,
      Provider<SuggestDao> databaseProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  public static ParseStationsModule_ProvidesSearchParserFactory create(ParseStationsModule module,
      Provider<SuggestDao> databaseProvider, Provider<Context> contextProvider) {
    return new ParseStationsModule_ProvidesSearchParserFactory(module, databaseProvider, contextProvider);
  }

  /**
   * The DAO comes first and the Context second, matching the module method. A null parser throws a
   * NullPointerException.
   */
  public static BaseSearchParser providesSearchParser(ParseStationsModule instance,
      SuggestDao database, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchParser(database, context));
  }

  @Override
  public BaseSearchParser get() {
    // The SuggestDao provider is asked before the Context provider, and both are asked again on
    // each call.
    return providesSearchParser(module, databaseProvider.get(), contextProvider.get());
  }
}
