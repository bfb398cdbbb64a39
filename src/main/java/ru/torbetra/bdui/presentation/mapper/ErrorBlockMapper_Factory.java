/*
 * Supplies ErrorBlockMapper objects, each built around a ButtonMapper that is resolved from its
 * provider only when get() runs.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorBlockMapper_Factory implements Factory<ErrorBlockMapper> {
  private final Provider<ButtonMapper> buttonMapperProvider;

  public ErrorBlockMapper_Factory(Provider<ButtonMapper> buttonMapperProvider) {
    this.buttonMapperProvider = buttonMapperProvider;
  }

  public static ErrorBlockMapper_Factory create(
      Provider<ButtonMapper> buttonMapperProvider) {
    return new ErrorBlockMapper_Factory(buttonMapperProvider);
  }

  public static ErrorBlockMapper newInstance(ButtonMapper buttonMapper) {
    return new ErrorBlockMapper(buttonMapper);
  }

  @Override
  public ErrorBlockMapper get() {
    // Resolves the ButtonMapper once per call and returns a new ErrorBlockMapper. Any dependencies
    // of ButtonMapper are resolved by that provider, not here.
    return newInstance(buttonMapperProvider.get());
  }
}
