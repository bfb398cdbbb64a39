/*
 * Builds FilterBarMapper objects by taking a ColoredTextMapper, an ActionMapper and a ThemeMapper
 * from three providers and passing them to the mapper's constructor. The providers are fixed when
 * the factory is built. Each get() asks all three again and returns a fresh mapper. newInstance
 * lets a caller pass the three mappers in directly, without providers.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.ThemeMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;

public final class FilterBarMapper_Factory implements Factory<FilterBarMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<ThemeMapper> themeMapperProvider;

  public FilterBarMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ActionMapper> actionMapperProvider, Provider<ThemeMapper> themeMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.themeMapperProvider = themeMapperProvider;
  }

  @Override
  public FilterBarMapper get() {
    // Java evaluates arguments left to right, so the providers are read in the order colored text,
    // action, theme; this order must match the FilterBarMapper constructor.
    return newInstance(coloredTextMapperProvider.get(), actionMapperProvider.get(), themeMapperProvider.get());
  }

  public static FilterBarMapper_Factory create(
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ActionMapper> actionMapperProvider, Provider<ThemeMapper> themeMapperProvider) {
    return new FilterBarMapper_Factory(coloredTextMapperProvider, actionMapperProvider, themeMapperProvider);
  }

  public static FilterBarMapper newInstance(ColoredTextMapper coloredTextMapper,
      ActionMapper actionMapper, ThemeMapper themeMapper) {
    return new FilterBarMapper(coloredTextMapper, actionMapper, themeMapper);
  }
}
