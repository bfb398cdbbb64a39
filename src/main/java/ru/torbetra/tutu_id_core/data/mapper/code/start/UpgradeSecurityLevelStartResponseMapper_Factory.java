/*
 * Dagger factory for UpgradeSecurityLevelStartResponseMapper. It pairs the shared
 * ContactCodeStartSuccessMapper with the upgrade-specific error mapper and a Gson instance. get
 * resolves each provider and passes the three objects to newInstance, which runs the constructor.
 * Apart from the error mapper type, it follows the same shape as the contact-code and email/phone
 * factories.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpgradeSecurityLevelStartResponseMapper_Factory implements Factory<UpgradeSecurityLevelStartResponseMapper> {
  private final Provider<ContactCodeStartSuccessMapper> successMapperProvider;

  /**
   * The error mapper bound here is UpgradeSecurityLevelStartErrorMapper, which draws on
   * RetryTimeMapper through its own factory.
   */
  private final Provider<UpgradeSecurityLevelStartErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public UpgradeSecurityLevelStartResponseMapper_Factory(
      Provider<ContactCodeStartSuccessMapper> successMapperProvider,
      Provider<UpgradeSecurityLevelStartErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpgradeSecurityLevelStartResponseMapper get() {
    // Providers are queried freshly each time, in constructor order: success, error, Gson.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static UpgradeSecurityLevelStartResponseMapper_Factory create(
      Provider<ContactCodeStartSuccessMapper> successMapperProvider,
      Provider<UpgradeSecurityLevelStartErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new UpgradeSecurityLevelStartResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * The parameter order must stay aligned with the mapper constructor when either side changes.
   */
  public static UpgradeSecurityLevelStartResponseMapper newInstance(
      ContactCodeStartSuccessMapper successMapper,
      UpgradeSecurityLevelStartErrorMapper errorMapper, Gson gson) {
    return new UpgradeSecurityLevelStartResponseMapper(successMapper, errorMapper, gson);
  }
}
