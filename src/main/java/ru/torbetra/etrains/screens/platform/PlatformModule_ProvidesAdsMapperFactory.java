/*
 * Supplies a BaseAdsMapper by calling PlatformModule.providesAdsMapper. That method takes no
 * inputs, so the factory holds only the module.
 */
package ru.torbetra.etrains.screens.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;

public final class PlatformModule_ProvidesAdsMapperFactory implements Factory<BaseAdsMapper> {
  private final PlatformModule module;

  public PlatformModule_ProvidesAdsMapperFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public BaseAdsMapper get() {
    return providesAdsMapper(module);
  }

  public static PlatformModule_ProvidesAdsMapperFactory create(PlatformModule module) {
    return new PlatformModule_ProvidesAdsMapperFactory(module);
  }

  public static BaseAdsMapper providesAdsMapper(PlatformModule instance) {
    // A null from the module method ends in a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsMapper());
  }
}
