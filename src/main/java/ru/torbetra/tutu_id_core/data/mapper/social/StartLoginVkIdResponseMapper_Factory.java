/*
 * Builds StartLoginVkIdResponseMapper instances from three providers: the StartLoginVkIdMapper,
 * the StartLoginVkIdErrorMapper and Gson. create just wraps the providers, get resolves them left
 * to right, and newInstance performs the constructor call. The same construction therefore works
 * with or without providers.
 */
package ru.torbetra.tutu_id_core.data.mapper.social;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartLoginVkIdResponseMapper_Factory implements Factory<StartLoginVkIdResponseMapper> {
  private final Provider<StartLoginVkIdMapper> startLoginVkIdMapperProvider;

  private final Provider<StartLoginVkIdErrorMapper> startLoginVkIdErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public StartLoginVkIdResponseMapper_Factory(
      Provider<StartLoginVkIdMapper> startLoginVkIdMapperProvider,
      Provider<StartLoginVkIdErrorMapper> startLoginVkIdErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.startLoginVkIdMapperProvider = startLoginVkIdMapperProvider;
    this.startLoginVkIdErrorMapperProvider = startLoginVkIdErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StartLoginVkIdResponseMapper get() {
    // Every call produces a new response mapper with dependencies requested again; the inner
    // mappers or Gson are reused only if their providers return the same objects.
    return newInstance(startLoginVkIdMapperProvider.get(), startLoginVkIdErrorMapperProvider.get(), gsonProvider.get());
  }

  public static StartLoginVkIdResponseMapper_Factory create(
      Provider<StartLoginVkIdMapper> startLoginVkIdMapperProvider,
      Provider<StartLoginVkIdErrorMapper> startLoginVkIdErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new StartLoginVkIdResponseMapper_Factory(startLoginVkIdMapperProvider, startLoginVkIdErrorMapperProvider, gsonProvider);
  }

  public static StartLoginVkIdResponseMapper newInstance(
      StartLoginVkIdMapper startLoginVkIdMapper,
      StartLoginVkIdErrorMapper startLoginVkIdErrorMapper, Gson gson) {
    // The argument order must match the constructor: the StartLoginVkIdMapper, then the error
    // mapper, then Gson.
    return new StartLoginVkIdResponseMapper(startLoginVkIdMapper, startLoginVkIdErrorMapper, gson);
  }
}
