/*
 * Builds ElementMapper objects for Dagger, each wired with a FeaturesMapper. The factory keeps a
 * provider rather than a mapper, so every get() asks that provider for its FeaturesMapper again.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.logging.features.FeaturesMapper;

public final class ElementMapper_Factory implements Factory<ElementMapper> {
  private final Provider<FeaturesMapper> featuresMapperProvider;

  public ElementMapper_Factory(Provider<FeaturesMapper> featuresMapperProvider) {
    this.featuresMapperProvider = featuresMapperProvider;
  }

  @Override
  public ElementMapper get() {
    // Whether ElementMappers share one FeaturesMapper depends only on how the FeaturesMapper
    // provider is scoped.
    return newInstance(featuresMapperProvider.get());
  }

  public static ElementMapper_Factory create(Provider<FeaturesMapper> featuresMapperProvider) {
    return new ElementMapper_Factory(featuresMapperProvider);
  }

  public static ElementMapper newInstance(FeaturesMapper featuresMapper) {
    return new ElementMapper(featuresMapper);
  }
}
