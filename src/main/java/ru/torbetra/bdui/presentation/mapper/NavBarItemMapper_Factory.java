/*
 * Supplies NavBarItemMapper objects. The ColoredTextMapper dependency is taken from its provider
 * on each get(), not stored when the factory is created.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavBarItemMapper_Factory implements Factory<NavBarItemMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public NavBarItemMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  public static NavBarItemMapper_Factory create(
      Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new NavBarItemMapper_Factory(coloredTextMapperProvider);
  }

  public static NavBarItemMapper newInstance(ColoredTextMapper coloredTextMapper) {
    return new NavBarItemMapper(coloredTextMapper);
  }

  @Override
  public NavBarItemMapper get() {
    // Makes one provider call per get() and returns a new NavBarItemMapper. Whether mappers share
    // a ColoredTextMapper is decided by the provider.
    return newInstance(coloredTextMapperProvider.get());
  }
}
