/*
 * Creates ThemeMapper instances configured by a BduiSolutionConfig obtained from its provider when
 * get() runs. The AreaMapper, ButtonMapper and ColoredTextMapper factories all take ThemeMapper as
 * an input.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class ThemeMapper_Factory implements Factory<ThemeMapper> {
  private final Provider<BduiSolutionConfig> configProvider;

  public ThemeMapper_Factory(Provider<BduiSolutionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ThemeMapper get() {
    // Builds a fresh ThemeMapper on each call.
    return newInstance(configProvider.get());
  }

  public static ThemeMapper_Factory create(Provider<BduiSolutionConfig> configProvider) {
    return new ThemeMapper_Factory(configProvider);
  }

  public static ThemeMapper newInstance(BduiSolutionConfig config) {
    return new ThemeMapper(config);
  }
}
