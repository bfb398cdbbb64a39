/*
 * Supplies UpgradeSecurityLevelCompleteResponseMapper objects built from an
 * UpgradeSecurityLevelCompleteErrorMapper and a Gson. Unlike the other response factories in this
 * package, it takes no success or login mapper, only these two providers. Each get() reads both
 * providers, error mapper first, and builds a new instance through newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpgradeSecurityLevelCompleteResponseMapper_Factory implements Factory<UpgradeSecurityLevelCompleteResponseMapper> {
  /**
   * Null is not checked here; a missing provider shows up as a NullPointerException on the first
   * get().
   */
  private final Provider<UpgradeSecurityLevelCompleteErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public UpgradeSecurityLevelCompleteResponseMapper_Factory(
      Provider<UpgradeSecurityLevelCompleteErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpgradeSecurityLevelCompleteResponseMapper get() {
    return newInstance(errorMapperProvider.get(), gsonProvider.get());
  }

  public static UpgradeSecurityLevelCompleteResponseMapper_Factory create(
      Provider<UpgradeSecurityLevelCompleteErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new UpgradeSecurityLevelCompleteResponseMapper_Factory(errorMapperProvider, gsonProvider);
  }

  public static UpgradeSecurityLevelCompleteResponseMapper newInstance(
      UpgradeSecurityLevelCompleteErrorMapper errorMapper, Gson gson) {
    return new UpgradeSecurityLevelCompleteResponseMapper(errorMapper, gson);
  }
}
