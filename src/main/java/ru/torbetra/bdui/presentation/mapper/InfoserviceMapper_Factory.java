/*
 * Supplies InfoserviceMapper objects. Its only dependency, a BduiAreaConfig, is resolved from its
 * provider on each get() and passed to the constructor.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiAreaConfig;

public final class InfoserviceMapper_Factory implements Factory<InfoserviceMapper> {
  private final Provider<BduiAreaConfig> areaConfigProvider;

  public InfoserviceMapper_Factory(Provider<BduiAreaConfig> areaConfigProvider) {
    this.areaConfigProvider = areaConfigProvider;
  }

  public static InfoserviceMapper_Factory create(
      Provider<BduiAreaConfig> areaConfigProvider) {
    return new InfoserviceMapper_Factory(areaConfigProvider);
  }

  public static InfoserviceMapper newInstance(BduiAreaConfig areaConfig) {
    return new InfoserviceMapper(areaConfig);
  }

  @Override
  public InfoserviceMapper get() {
    // The area config is read at each call, so every new InfoserviceMapper gets the config object
    // the provider returns at that moment.
    return newInstance(areaConfigProvider.get());
  }
}
