/*
 * Dagger factory that builds a fresh AbExperimentMapperImpl on every get call, passing it a Gson
 * taken from the supplied provider. create wraps a provider, and newInstance builds the mapper
 * from an already resolved Gson.
 */
package ru.torbetra.etrains.data.mappers.abexperiment;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AbExperimentMapperImpl_Factory implements Factory<AbExperimentMapperImpl> {
  private final Provider<Gson> gsonProvider;

  public AbExperimentMapperImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AbExperimentMapperImpl get() {
    // The provider is asked again on each call, so its scope decides whether mappers share one
    // Gson.
    return newInstance(gsonProvider.get());
  }

  public static AbExperimentMapperImpl_Factory create(Provider<Gson> gsonProvider) {
    return new AbExperimentMapperImpl_Factory(gsonProvider);
  }

  public static AbExperimentMapperImpl newInstance(Gson gson) {
    return new AbExperimentMapperImpl(gson);
  }
}
