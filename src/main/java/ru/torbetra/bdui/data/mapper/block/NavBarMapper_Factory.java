/*
 * Builds NavBarMapper objects from an ActionMapper, a ColoredTextMapper and a ThemeMapper supplied
 * through providers. It needs the same three dependencies as the filter bar factory but takes the
 * action mapper first, to match the NavBarMapper constructor.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.ThemeMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;

public final class NavBarMapper_Factory implements Factory<NavBarMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<ThemeMapper> themeMapperProvider;

  public NavBarMapper_Factory(Provider<ActionMapper> actionMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.themeMapperProvider = themeMapperProvider;
  }

  @Override
  public NavBarMapper get() {
    // Each call reads the three providers left to right and returns a fresh mapper; the factory
    // caches nothing.
    return newInstance(actionMapperProvider.get(), coloredTextMapperProvider.get(), themeMapperProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without reading them.
   */
  public static NavBarMapper_Factory create(Provider<ActionMapper> actionMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    return new NavBarMapper_Factory(actionMapperProvider, coloredTextMapperProvider, themeMapperProvider);
  }

  public static NavBarMapper newInstance(ActionMapper actionMapper,
      ColoredTextMapper coloredTextMapper, ThemeMapper themeMapper) {
    return new NavBarMapper(actionMapper, coloredTextMapper, themeMapper);
  }
}
