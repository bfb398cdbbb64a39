/*
 * Dagger factory that supplies BaseSearchParser by calling
 * ParseStationsModule.providesSearchParse. Each get call invokes the module again, so this class
 * keeps no instance. A null result becomes a NullPointerException carrying the message below. The
 * static proxy calls the module without that check.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.db.BaseSearchParser;

public final class ParseStationsModule_ProvidesSearchParseFactory implements Factory<BaseSearchParser> {
  private final ParseStationsModule module;

  public ParseStationsModule_ProvidesSearchParseFactory(ParseStationsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSearchParser get() {
    return Preconditions.checkNotNull(
        module.providesSearchParse(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSearchParser> create(ParseStationsModule module) {
    return new ParseStationsModule_ProvidesSearchParseFactory(module);
  }

  public static BaseSearchParser proxyProvidesSearchParse(ParseStationsModule instance) {
    return instance.providesSearchParse();
  }
}
