/*
 * Builds AreaMapper instances from a SectionMapper, a BduiAreaPositionMapper and a ThemeMapper,
 * each delivered by a provider. Resolution happens in get(), which forwards to newInstance(),
 * while create() and the constructor only store the providers. AreaMapper sits above SectionMapper
 * in the mapper chain, and the ScreenMapper factory in turn depends on AreaMapper.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AreaMapper_Factory implements Factory<AreaMapper> {
  private final Provider<SectionMapper> sectionMapperProvider;

  private final Provider<BduiAreaPositionMapper> bduiAreaPositionMapperProvider;

  private final Provider<ThemeMapper> themeMapperProvider;

  public AreaMapper_Factory(Provider<SectionMapper> sectionMapperProvider,
      Provider<BduiAreaPositionMapper> bduiAreaPositionMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    this.sectionMapperProvider = sectionMapperProvider;
    this.bduiAreaPositionMapperProvider = bduiAreaPositionMapperProvider;
    this.themeMapperProvider = themeMapperProvider;
  }

  @Override
  public AreaMapper get() {
    // Providers are resolved in the same order as AreaMapper's constructor parameters (section,
    // position, theme), and each call returns a new mapper.
    return newInstance(sectionMapperProvider.get(), bduiAreaPositionMapperProvider.get(), themeMapperProvider.get());
  }

  public static AreaMapper_Factory create(Provider<SectionMapper> sectionMapperProvider,
      Provider<BduiAreaPositionMapper> bduiAreaPositionMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    return new AreaMapper_Factory(sectionMapperProvider, bduiAreaPositionMapperProvider, themeMapperProvider);
  }

  public static AreaMapper newInstance(SectionMapper sectionMapper,
      BduiAreaPositionMapper bduiAreaPositionMapper, ThemeMapper themeMapper) {
    return new AreaMapper(sectionMapper, bduiAreaPositionMapper, themeMapper);
  }
}
