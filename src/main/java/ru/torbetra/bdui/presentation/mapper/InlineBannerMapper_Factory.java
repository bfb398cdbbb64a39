/*
 * Supplies InlineBannerMapper objects from three providers: ColoredTextMapper, BadgePositionMapper
 * and BduiSolutionConfig. All three are resolved only inside get() and passed to newInstance() in
 * constructor order. It uses the same dependencies as BannerMapper except ButtonMapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class InlineBannerMapper_Factory implements Factory<InlineBannerMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<BadgePositionMapper> badgePositionMapperProvider;

  /**
   * The config provider is called on every get(), so a mapper holds the config that was current
   * when it was built, not when this factory was built.
   */
  private final Provider<BduiSolutionConfig> configProvider;

  public InlineBannerMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<BadgePositionMapper> badgePositionMapperProvider,
                                    Provider<BduiSolutionConfig> configProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.badgePositionMapperProvider = badgePositionMapperProvider;
    this.configProvider = configProvider;
  }

  public static InlineBannerMapper_Factory create(
      Provider<ColoredTextMapper> coloredTextMapperProvider,
                                                  Provider<BadgePositionMapper> badgePositionMapperProvider,
                                                  Provider<BduiSolutionConfig> configProvider) {
    return new InlineBannerMapper_Factory(coloredTextMapperProvider, badgePositionMapperProvider, configProvider);
  }

  /**
   * The parameter order follows the InlineBannerMapper constructor. A change there needs matching
   * changes here, in get(), create() and the constructor.
   */
  public static InlineBannerMapper newInstance(ColoredTextMapper coloredTextMapper,
      BadgePositionMapper badgePositionMapper,
                                               BduiSolutionConfig config) {
    return new InlineBannerMapper(coloredTextMapper, badgePositionMapper, config);
  }

  @Override
  public InlineBannerMapper get() {
    // Makes three provider calls per mapper, in the order colored text, badge position, config,
    // and returns a new InlineBannerMapper each time.
    return newInstance(coloredTextMapperProvider.get(), badgePositionMapperProvider.get(), configProvider.get());
  }
}
