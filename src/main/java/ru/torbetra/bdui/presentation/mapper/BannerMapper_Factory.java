/*
 * Supplies BannerMapper objects built from a ButtonMapper, a ColoredTextMapper, a
 * BadgePositionMapper and a BduiSolutionConfig. It holds a provider for each and resolves all four
 * only inside get(), passing them to newInstance() in constructor order. If buttonMapperProvider
 * is backed by ButtonMapper_Factory, that factory resolves its own ColoredTextMapper separately
 * from the one given here.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class BannerMapper_Factory implements Factory<BannerMapper> {
  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<BadgePositionMapper> badgePositionMapperProvider;

  /**
   * The config is resolved on each get(), like the mappers, so each BannerMapper keeps whichever
   * config object the provider returned when that mapper was built.
   */
  private final Provider<BduiSolutionConfig> configProvider;

  public BannerMapper_Factory(Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
                              Provider<BadgePositionMapper> badgePositionMapperProvider,
                              Provider<BduiSolutionConfig> configProvider) {
    this.buttonMapperProvider = buttonMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.badgePositionMapperProvider = badgePositionMapperProvider;
    this.configProvider = configProvider;
  }

  public static BannerMapper_Factory create(Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
                                            Provider<BadgePositionMapper> badgePositionMapperProvider,
                                            Provider<BduiSolutionConfig> configProvider) {
    return new BannerMapper_Factory(buttonMapperProvider, coloredTextMapperProvider, badgePositionMapperProvider, configProvider);
  }

  /**
   * Parameter order must match the BannerMapper constructor. Each of the four types is distinct,
   * so a mismatch fails at compile time instead of quietly swapping arguments.
   */
  public static BannerMapper newInstance(ButtonMapper buttonMapper,
      ColoredTextMapper coloredTextMapper,
                                         BadgePositionMapper badgePositionMapper,
                                         BduiSolutionConfig config) {
    return new BannerMapper(buttonMapper, coloredTextMapper, badgePositionMapper, config);
  }

  @Override
  public BannerMapper get() {
    // Makes four provider calls for each mapper, in the order button, colored text, badge
    // position, config.
    return newInstance(buttonMapperProvider.get(), coloredTextMapperProvider.get(), badgePositionMapperProvider.get(), configProvider.get());
  }
}
