/*
 * Supplies TutuIdContentProviderUriParserImpl objects, which take no constructor arguments. create
 * always returns the one shared factory, yet each get or newInstance call builds a new parser.
 */
package ru.torbetra.tutu_id_core.data.contentprovider;

import dagger.internal.Factory;

public final class TutuIdContentProviderUriParserImpl_Factory implements Factory<TutuIdContentProviderUriParserImpl> {
  @Override
  public TutuIdContentProviderUriParserImpl get() {
    return newInstance();
  }

  public static TutuIdContentProviderUriParserImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuIdContentProviderUriParserImpl newInstance() {
    return new TutuIdContentProviderUriParserImpl();
  }

  /**
   * Holder class delays creating the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    static final TutuIdContentProviderUriParserImpl_Factory INSTANCE = new TutuIdContentProviderUriParserImpl_Factory();
  }
}
