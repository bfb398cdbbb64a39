/*
 * Assembles an IdentityResponseMapper from three collaborators, an IdentityMapper, an
 * IdentityErrorMapper and a Gson instance, each held as a provider. get pulls one value from every
 * provider in turn and hands them to newInstance, which passes them to the constructor in that
 * same order. The factory itself keeps only the three providers and never caches a built mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdentityResponseMapper_Factory implements Factory<IdentityResponseMapper> {
  private final Provider<IdentityMapper> identityMapperProvider;

  private final Provider<IdentityErrorMapper> identityErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public IdentityResponseMapper_Factory(Provider<IdentityMapper> identityMapperProvider,
      Provider<IdentityErrorMapper> identityErrorMapperProvider, Provider<Gson> gsonProvider) {
    this.identityMapperProvider = identityMapperProvider;
    this.identityErrorMapperProvider = identityErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IdentityResponseMapper get() {
    // Each call asks all three providers again, so whatever each binding returns at that moment
    // goes into the new mapper.
    return newInstance(identityMapperProvider.get(), identityErrorMapperProvider.get(), gsonProvider.get());
  }

  public static IdentityResponseMapper_Factory create(
      Provider<IdentityMapper> identityMapperProvider,
      Provider<IdentityErrorMapper> identityErrorMapperProvider, Provider<Gson> gsonProvider) {
    return new IdentityResponseMapper_Factory(identityMapperProvider, identityErrorMapperProvider, gsonProvider);
  }

  public static IdentityResponseMapper newInstance(IdentityMapper identityMapper,
      IdentityErrorMapper identityErrorMapper, Gson gson) {
    return new IdentityResponseMapper(identityMapper, identityErrorMapper, gson);
  }
}
