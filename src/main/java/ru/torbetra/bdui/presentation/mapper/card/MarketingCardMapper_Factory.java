/*
 * Builds MarketingCardMapper objects from four dependencies: button, colored text and badge
 * position mappers plus a BduiSolutionConfig. Providers for all four are stored at construction
 * and left untouched until get. Get pulls one value from each, in the same order as the
 * constructor parameters, and passes them to newInstance, which calls the MarketingCardMapper
 * constructor.
 */
package ru.torbetra.bdui.presentation.mapper.card;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.presentation.mapper.BadgePositionMapper;
import ru.torbetra.bdui.presentation.mapper.ButtonMapper;
import ru.torbetra.bdui.presentation.mapper.ColoredTextMapper;
import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class MarketingCardMapper_Factory implements Factory<MarketingCardMapper> {
  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<BadgePositionMapper> badgePositionMapperProvider;

  /**
   * Unlike the other three fields this provider yields configuration rather than a mapper, and
   * like them it is read on each get, so a new MarketingCardMapper sees whatever config the
   * provider returns at that moment.
   */
  private final Provider<BduiSolutionConfig> configProvider;

  public MarketingCardMapper_Factory(Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<BadgePositionMapper> badgePositionMapperProvider,
      Provider<BduiSolutionConfig> configProvider) {
    this.buttonMapperProvider = buttonMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.badgePositionMapperProvider = badgePositionMapperProvider;
    this.configProvider = configProvider;
  }

  public static MarketingCardMapper_Factory create(Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<BadgePositionMapper> badgePositionMapperProvider,
      Provider<BduiSolutionConfig> configProvider) {
    return new MarketingCardMapper_Factory(buttonMapperProvider, coloredTextMapperProvider, badgePositionMapperProvider, configProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the mapper directly; the parameter
   * order must match the MarketingCardMapper constructor, which is button, colored text, badge
   * position, config.
   */
  public static MarketingCardMapper newInstance(ButtonMapper buttonMapper,
      ColoredTextMapper coloredTextMapper, BadgePositionMapper badgePositionMapper,
      BduiSolutionConfig config) {
    return new MarketingCardMapper(buttonMapper, coloredTextMapper, badgePositionMapper, config);
  }

  @Override
  public MarketingCardMapper get() {
    // Providers are queried left to right; an exception from any of them stops the remaining
    // lookups and no mapper is returned.
    return newInstance(buttonMapperProvider.get(), coloredTextMapperProvider.get(), badgePositionMapperProvider.get(), configProvider.get());
  }
}
