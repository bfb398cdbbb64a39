/*
 * Dagger factory that builds a fresh StationsConfigMapperImpl per get call from a Gson supplied by
 * its provider. create wraps the provider, and newInstance constructs the mapper from a Gson
 * already in hand.
 */
package ru.torbetra.etrains.data.mappers.stations_config;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StationsConfigMapperImpl_Factory implements Factory<StationsConfigMapperImpl> {
  private final Provider<Gson> gsonProvider;

  public StationsConfigMapperImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StationsConfigMapperImpl get() {
    // Nothing is cached here, so each call yields a distinct mapper instance.
    return newInstance(gsonProvider.get());
  }

  public static StationsConfigMapperImpl_Factory create(Provider<Gson> gsonProvider) {
    return new StationsConfigMapperImpl_Factory(gsonProvider);
  }

  public static StationsConfigMapperImpl newInstance(Gson gson) {
    return new StationsConfigMapperImpl(gson);
  }
}
