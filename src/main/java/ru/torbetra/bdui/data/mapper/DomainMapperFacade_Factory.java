/*
 * Assembles DomainMapperFacade from ScreenMapper, AreaMapper and SectionMapper providers, giving
 * callers one object that reaches three levels of the mapping chain. ScreenMapper itself depends
 * on AreaMapper, and AreaMapper on SectionMapper. As a result, the facade may hold the same or
 * separate instances of these mappers, depending on provider scoping.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DomainMapperFacade_Factory implements Factory<DomainMapperFacade> {
  private final Provider<ScreenMapper> screenMapperProvider;

  private final Provider<AreaMapper> areaMapperProvider;

  private final Provider<SectionMapper> sectionMapperProvider;

  public DomainMapperFacade_Factory(Provider<ScreenMapper> screenMapperProvider,
      Provider<AreaMapper> areaMapperProvider, Provider<SectionMapper> sectionMapperProvider) {
    this.screenMapperProvider = screenMapperProvider;
    this.areaMapperProvider = areaMapperProvider;
    this.sectionMapperProvider = sectionMapperProvider;
  }

  @Override
  public DomainMapperFacade get() {
    // The three providers are resolved on each call in the order screen, area, section.
    return newInstance(screenMapperProvider.get(), areaMapperProvider.get(), sectionMapperProvider.get());
  }

  public static DomainMapperFacade_Factory create(Provider<ScreenMapper> screenMapperProvider,
      Provider<AreaMapper> areaMapperProvider, Provider<SectionMapper> sectionMapperProvider) {
    return new DomainMapperFacade_Factory(screenMapperProvider, areaMapperProvider, sectionMapperProvider);
  }

  public static DomainMapperFacade newInstance(ScreenMapper screenMapper, AreaMapper areaMapper,
      SectionMapper sectionMapper) {
    return new DomainMapperFacade(screenMapper, areaMapper, sectionMapper);
  }
}
