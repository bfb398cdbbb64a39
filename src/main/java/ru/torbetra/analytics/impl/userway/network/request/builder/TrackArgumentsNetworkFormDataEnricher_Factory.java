/*
 * Dagger factory for an enricher that takes no dependencies. The factory itself is a lazily
 * created singleton held in a nested class, so create() allocates nothing after the first call.
 * get() still returns a new enricher every time.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder;

import dagger.internal.Factory;

public final class TrackArgumentsNetworkFormDataEnricher_Factory implements Factory<TrackArgumentsNetworkFormDataEnricher> {
  @Override
  public TrackArgumentsNetworkFormDataEnricher get() {
    return newInstance();
  }

  public static TrackArgumentsNetworkFormDataEnricher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackArgumentsNetworkFormDataEnricher newInstance() {
    return new TrackArgumentsNetworkFormDataEnricher();
  }

  private static final class InstanceHolder {
    static final TrackArgumentsNetworkFormDataEnricher_Factory INSTANCE = new TrackArgumentsNetworkFormDataEnricher_Factory();
  }
}
