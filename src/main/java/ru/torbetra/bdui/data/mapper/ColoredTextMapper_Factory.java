/*
 * Creates ColoredTextMapper around a ThemeMapper taken from its provider at get() time. The
 * ButtonMapper and SectionMapper factories both take ColoredTextMapper as an input.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ColoredTextMapper_Factory implements Factory<ColoredTextMapper> {
  private final Provider<ThemeMapper> themeMapperProvider;

  public ColoredTextMapper_Factory(Provider<ThemeMapper> themeMapperProvider) {
    this.themeMapperProvider = themeMapperProvider;
  }

  @Override
  public ColoredTextMapper get() {
    // A new ColoredTextMapper is built on every call.
    return newInstance(themeMapperProvider.get());
  }

  public static ColoredTextMapper_Factory create(Provider<ThemeMapper> themeMapperProvider) {
    return new ColoredTextMapper_Factory(themeMapperProvider);
  }

  public static ColoredTextMapper newInstance(ThemeMapper themeMapper) {
    return new ColoredTextMapper(themeMapper);
  }
}
