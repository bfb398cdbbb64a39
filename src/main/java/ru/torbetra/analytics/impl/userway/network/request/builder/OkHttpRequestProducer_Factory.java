/*
 * Dagger factory for a producer with no constructor dependencies. create() hands out one shared
 * factory through a lazy holder class, and get() builds a new producer each time.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder;

import dagger.internal.Factory;

public final class OkHttpRequestProducer_Factory implements Factory<OkHttpRequestProducer> {
  @Override
  public OkHttpRequestProducer get() {
    return newInstance();
  }

  public static OkHttpRequestProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpRequestProducer newInstance() {
    return new OkHttpRequestProducer();
  }

  private static final class InstanceHolder {
    static final OkHttpRequestProducer_Factory INSTANCE = new OkHttpRequestProducer_Factory();
  }
}
