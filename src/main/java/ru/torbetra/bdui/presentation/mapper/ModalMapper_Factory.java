/*
 * Supplies ModalMapper objects built from a ColoredTextMapper, a ButtonMapper, a
 * BadgePositionMapper and a BduiSolutionConfig. All four providers are resolved only inside get(),
 * in constructor order. If buttonMapperProvider is backed by ButtonMapper_Factory, resolving the
 * button mapper also resolves a second ColoredTextMapper, separate from the one passed here
 * directly.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class ModalMapper_Factory implements Factory<ModalMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<BadgePositionMapper> badgePositionMapperProvider;

  /**
   * The config is resolved on each get(), like the other dependencies, so each ModalMapper keeps
   * the config object returned when that mapper was built.
   */
  private final Provider<BduiSolutionConfig> configProvider;

  public ModalMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider,
                             Provider<BadgePositionMapper> badgePositionMapperProvider,
                             Provider<BduiSolutionConfig> configProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.badgePositionMapperProvider = badgePositionMapperProvider;
    this.configProvider = configProvider;
  }

  public static ModalMapper_Factory create(Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider,
                                           Provider<BadgePositionMapper> badgePositionMapperProvider,
                                           Provider<BduiSolutionConfig> configProvider) {
    return new ModalMapper_Factory(coloredTextMapperProvider, buttonMapperProvider, badgePositionMapperProvider, configProvider);
  }

  /**
   * The argument order here is colored text, button, badge position, config. This differs from
   * BannerMapper, where the button mapper comes first, so the two signatures cannot be copied
   * between factories unchanged.
   */
  public static ModalMapper newInstance(ColoredTextMapper coloredTextMapper,
      ButtonMapper buttonMapper,
                                        BadgePositionMapper badgePositionMapper,
                                        BduiSolutionConfig config) {
    return new ModalMapper(coloredTextMapper, buttonMapper, badgePositionMapper, config);
  }

  @Override
  public ModalMapper get() {
    // Makes four provider calls per mapper, in parameter order, and returns a new ModalMapper
    // every time.
    return newInstance(coloredTextMapperProvider.get(), buttonMapperProvider.get(), badgePositionMapperProvider.get(), configProvider.get());
  }
}
