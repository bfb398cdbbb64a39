/*
 * Supplies a BaseAdsMapper from MainScreenModule with no further dependencies. get forwards the
 * stored module to the static providesAdsMapper, which calls the module and turns a null result
 * into a NullPointerException.
 */
package ru.torbetra.etrains.screens.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;

public final class MainScreenModule_ProvidesAdsMapperFactory implements Factory<BaseAdsMapper> {
  private final MainScreenModule module;

  public MainScreenModule_ProvidesAdsMapperFactory(MainScreenModule module) {
    this.module = module;
  }

  @Override
  public BaseAdsMapper get() {
    return providesAdsMapper(module);
  }

  public static MainScreenModule_ProvidesAdsMapperFactory create(MainScreenModule module) {
    return new MainScreenModule_ProvidesAdsMapperFactory(module);
  }

  public static BaseAdsMapper providesAdsMapper(MainScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdsMapper());
  }
}
