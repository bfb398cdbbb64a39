/*
 * Supplies ButtonMapper objects. The single ColoredTextMapper dependency is resolved from its
 * provider on every get() and passed to the constructor.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ButtonMapper_Factory implements Factory<ButtonMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public ButtonMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  public static ButtonMapper_Factory create(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new ButtonMapper_Factory(coloredTextMapperProvider);
  }

  public static ButtonMapper newInstance(ColoredTextMapper coloredTextMapper) {
    return new ButtonMapper(coloredTextMapper);
  }

  @Override
  public ButtonMapper get() {
    // Calls the provider once per get(), so every new ButtonMapper gets whatever ColoredTextMapper
    // the provider returns at that moment.
    return newInstance(coloredTextMapperProvider.get());
  }
}
