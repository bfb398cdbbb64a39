/*
 * Produces GeoCodeRequestMapper objects whose only dependency is a GeoTypeMapper. create() stores
 * the provider, and each get() asks it for a mapper and hands that to newInstance, which calls the
 * constructor.
 */
package ru.torbetra.foundation.feature.informers.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.mappers.GeoTypeMapper;

public final class GeoCodeRequestMapper_Factory implements Factory<GeoCodeRequestMapper> {
  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  public GeoCodeRequestMapper_Factory(Provider<GeoTypeMapper> geoTypeMapperProvider) {
    this.geoTypeMapperProvider = geoTypeMapperProvider;
  }

  @Override
  public GeoCodeRequestMapper get() {
    // The provider is queried on every call, so whether mappers share one GeoTypeMapper depends on
    // how that provider is scoped.
    return newInstance(geoTypeMapperProvider.get());
  }

  public static GeoCodeRequestMapper_Factory create(
      Provider<GeoTypeMapper> geoTypeMapperProvider) {
    return new GeoCodeRequestMapper_Factory(geoTypeMapperProvider);
  }

  public static GeoCodeRequestMapper newInstance(GeoTypeMapper geoTypeMapper) {
    return new GeoCodeRequestMapper(geoTypeMapper);
  }
}
