/*
 * Supplies FilterBarMapper objects from a ColoredTextMapper provider that is read at each get(),
 * not when the factory is constructed.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterBarMapper_Factory implements Factory<FilterBarMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public FilterBarMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  public static FilterBarMapper_Factory create(
      Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new FilterBarMapper_Factory(coloredTextMapperProvider);
  }

  public static FilterBarMapper newInstance(ColoredTextMapper coloredTextMapper) {
    return new FilterBarMapper(coloredTextMapper);
  }

  @Override
  public FilterBarMapper get() {
    // One provider call per mapper. If that provider returns a new ColoredTextMapper each time,
    // FilterBarMapper objects from different calls do not share it.
    return newInstance(coloredTextMapperProvider.get());
  }
}
