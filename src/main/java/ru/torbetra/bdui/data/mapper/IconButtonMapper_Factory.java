/*
 * Creates IconButtonMapper instances whose only collaborator is an ActionMapper, taken from a
 * provider when get() is called. The SectionMapper factory consumes these mappers.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.action.ActionMapper;

public final class IconButtonMapper_Factory implements Factory<IconButtonMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  public IconButtonMapper_Factory(Provider<ActionMapper> actionMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public IconButtonMapper get() {
    // Nothing is cached here, so each call resolves the provider and constructs a new mapper.
    return newInstance(actionMapperProvider.get());
  }

  public static IconButtonMapper_Factory create(Provider<ActionMapper> actionMapperProvider) {
    return new IconButtonMapper_Factory(actionMapperProvider);
  }

  public static IconButtonMapper newInstance(ActionMapper actionMapper) {
    return new IconButtonMapper(actionMapper);
  }
}
