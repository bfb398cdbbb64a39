/*
 * Obtains the ads mapper from FeaturesScreenModule.providesAdsMapper, calling the module again on
 * every get(). The features component wraps this factory in DoubleCheck, so it makes only one
 * mapper per component.
 */
package ru.torbetra.etrains.screens.settings.features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturesScreenModule_ProvidesAdsMapperFactory implements Factory<BaseAdsMapper> {
  private final FeaturesScreenModule module;

  public FeaturesScreenModule_ProvidesAdsMapperFactory(FeaturesScreenModule module) {
    this.module = module;
  }

  @Override
  public BaseAdsMapper get() {
    return providesAdsMapper(module);
  }

  public static FeaturesScreenModule_ProvidesAdsMapperFactory create(FeaturesScreenModule module) {
    return new FeaturesScreenModule_ProvidesAdsMapperFactory(module);
  }

  public static BaseAdsMapper providesAdsMapper(FeaturesScreenModule instance) {
    // Throws if the module returns null instead of passing a null mapper on.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsMapper());
  }
}
