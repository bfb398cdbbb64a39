/*
 * Creates ScreenMapper instances on top of an AreaMapper resolved from its provider at get() time,
 * forming the top of the screen, area, section mapper chain.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenMapper_Factory implements Factory<ScreenMapper> {
  private final Provider<AreaMapper> areaMapperProvider;

  public ScreenMapper_Factory(Provider<AreaMapper> areaMapperProvider) {
    this.areaMapperProvider = areaMapperProvider;
  }

  @Override
  public ScreenMapper get() {
    // Each call builds a new ScreenMapper.
    return newInstance(areaMapperProvider.get());
  }

  public static ScreenMapper_Factory create(Provider<AreaMapper> areaMapperProvider) {
    return new ScreenMapper_Factory(areaMapperProvider);
  }

  public static ScreenMapper newInstance(AreaMapper areaMapper) {
    return new ScreenMapper(areaMapper);
  }
}
