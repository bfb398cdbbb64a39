/*
 * Supplies StoriesMapper objects: the stored provider is asked for a BduiAreaConfig on every get,
 * and newInstance passes that config to the StoriesMapper constructor.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiAreaConfig;

public final class StoriesMapper_Factory implements Factory<StoriesMapper> {
  private final Provider<BduiAreaConfig> areaConfigProvider;

  public StoriesMapper_Factory(Provider<BduiAreaConfig> areaConfigProvider) {
    this.areaConfigProvider = areaConfigProvider;
  }

  public static StoriesMapper_Factory create(Provider<BduiAreaConfig> areaConfigProvider) {
    return new StoriesMapper_Factory(areaConfigProvider);
  }

  public static StoriesMapper newInstance(BduiAreaConfig areaConfig) {
    return new StoriesMapper(areaConfig);
  }

  @Override
  public StoriesMapper get() {
    // The config is fetched at call time, not when the factory is created, so each new mapper
    // receives whatever the provider returns at that moment.
    return newInstance(areaConfigProvider.get());
  }
}
