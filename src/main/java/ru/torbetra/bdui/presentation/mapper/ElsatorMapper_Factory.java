package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

/**
 * The config is taken from its provider on every get(), not held from construction. Each
 * ElsatorMapper gets what the provider returns at that call.
 */
public final class ElsatorMapper_Factory implements Factory<ElsatorMapper> {
  private final Provider<BduiSolutionConfig> configProvider;

  public ElsatorMapper_Factory(Provider<BduiSolutionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static ElsatorMapper_Factory create(Provider<BduiSolutionConfig> configProvider) {
    return new ElsatorMapper_Factory(configProvider);
  }

  public static ElsatorMapper newInstance(BduiSolutionConfig config) {
    return new ElsatorMapper(config);
  }

  @Override
  public ElsatorMapper get() {
    return newInstance(configProvider.get());
  }
}
