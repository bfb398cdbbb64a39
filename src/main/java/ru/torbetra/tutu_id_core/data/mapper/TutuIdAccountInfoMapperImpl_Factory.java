/*
 * Builds TutuIdAccountInfoMapperImpl objects for Dagger from two providers, one for Gson and one
 * for Instant. get treats them differently: Gson is resolved to a value, while the Instant
 * provider itself is handed to the mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Instant;

@SuppressWarnings("deprecation")
public final class TutuIdAccountInfoMapperImpl_Factory implements Factory<TutuIdAccountInfoMapperImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Instant> currentTimeInstantProvider;

  public TutuIdAccountInfoMapperImpl_Factory(Provider<Gson> gsonProvider,
      Provider<Instant> currentTimeInstantProvider) {
    this.gsonProvider = gsonProvider;
    this.currentTimeInstantProvider = currentTimeInstantProvider;
  }

  @Override
  public TutuIdAccountInfoMapperImpl get() {
    // Calling currentTimeInstantProvider.get() here would fix a single Instant at construction.
    // Passing the provider instead leaves the mapper to decide when to read the time.
    return newInstance(gsonProvider.get(), currentTimeInstantProvider);
  }

  public static TutuIdAccountInfoMapperImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<Instant> currentTimeInstantProvider) {
    return new TutuIdAccountInfoMapperImpl_Factory(gsonProvider, currentTimeInstantProvider);
  }

  /**
   * The parameter is a javax.inject.Provider while the field is a dagger.internal.Provider, and
   * get passes the field directly. That compiles because the Dagger type is accepted where the
   * javax type is expected.
   */
  public static TutuIdAccountInfoMapperImpl newInstance(Gson gson,
      javax.inject.Provider<Instant> currentTimeInstantProvider) {
    return new TutuIdAccountInfoMapperImpl(gson, currentTimeInstantProvider);
  }
}
