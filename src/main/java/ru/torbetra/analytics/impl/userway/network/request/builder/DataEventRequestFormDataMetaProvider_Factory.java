/*
 * Dagger factory for a class with no dependencies. create() returns one lazily initialized factory
 * through the holder idiom. get() still builds a new instance on every call.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder;

import dagger.internal.Factory;

public final class DataEventRequestFormDataMetaProvider_Factory implements Factory<DataEventRequestFormDataMetaProvider> {
  @Override
  public DataEventRequestFormDataMetaProvider get() {
    return newInstance();
  }

  public static DataEventRequestFormDataMetaProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataEventRequestFormDataMetaProvider newInstance() {
    return new DataEventRequestFormDataMetaProvider();
  }

  private static final class InstanceHolder {
    static final DataEventRequestFormDataMetaProvider_Factory INSTANCE = new DataEventRequestFormDataMetaProvider_Factory();
  }
}
