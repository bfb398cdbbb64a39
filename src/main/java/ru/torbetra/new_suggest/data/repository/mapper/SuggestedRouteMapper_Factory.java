/*
 * Supplies SuggestedRouteMapper instances for the dependency graph. get() reads a GeoTypeMapper
 * from the held provider on every call and passes it to newInstance, so each call builds a new
 * mapper unless the caller wraps this factory in a caching provider.
 */
package ru.torbetra.new_suggest.data.repository.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.mappers.GeoTypeMapper;

public final class SuggestedRouteMapper_Factory implements Factory<SuggestedRouteMapper> {
  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  public SuggestedRouteMapper_Factory(Provider<GeoTypeMapper> geoTypeMapperProvider) {
    this.geoTypeMapperProvider = geoTypeMapperProvider;
  }

  @Override
  public SuggestedRouteMapper get() {
    return newInstance(geoTypeMapperProvider.get());
  }

  public static SuggestedRouteMapper_Factory create(Provider<GeoTypeMapper> geoTypeMapperProvider) {
    return new SuggestedRouteMapper_Factory(geoTypeMapperProvider);
  }

  public static SuggestedRouteMapper newInstance(GeoTypeMapper geoTypeMapper) {
    return new SuggestedRouteMapper(geoTypeMapper);
  }
}
