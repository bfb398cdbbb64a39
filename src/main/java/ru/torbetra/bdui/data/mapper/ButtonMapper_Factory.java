/*
 * Creates ButtonMapper instances from an ActionMapper, a ColoredTextMapper and a ThemeMapper, each
 * fetched from a provider when get() runs. ThemeMapper reaches ButtonMapper directly and also
 * inside ColoredTextMapper, whose factory takes one too. Whether both paths see the same
 * ThemeMapper depends on how its provider is scoped.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.action.ActionMapper;

public final class ButtonMapper_Factory implements Factory<ButtonMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<ThemeMapper> themeMapperProvider;

  public ButtonMapper_Factory(Provider<ActionMapper> actionMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.themeMapperProvider = themeMapperProvider;
  }

  @Override
  public ButtonMapper get() {
    // Resolves actions, colored text and theme in that order, matching the ButtonMapper
    // constructor, and returns a new mapper per call.
    return newInstance(actionMapperProvider.get(), coloredTextMapperProvider.get(), themeMapperProvider.get());
  }

  public static ButtonMapper_Factory create(Provider<ActionMapper> actionMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    return new ButtonMapper_Factory(actionMapperProvider, coloredTextMapperProvider, themeMapperProvider);
  }

  public static ButtonMapper newInstance(ActionMapper actionMapper,
      ColoredTextMapper coloredTextMapper, ThemeMapper themeMapper) {
    return new ButtonMapper(actionMapper, coloredTextMapper, themeMapper);
  }
}
