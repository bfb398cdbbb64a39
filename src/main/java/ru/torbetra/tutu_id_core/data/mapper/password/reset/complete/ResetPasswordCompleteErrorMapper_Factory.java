/*
 * Builds ResetPasswordCompleteErrorMapper for Dagger from two providers, one for an
 * UnavailableForLegalReasonsErrorMapper and one for a RetryTimeMapper. The providers are stored at
 * construction. Each get call asks both providers for a value and passes the two values to
 * newInstance, which calls the mapper's constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.complete;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper;

@SuppressWarnings("ALL")
public final class ResetPasswordCompleteErrorMapper_Factory implements Factory<ResetPasswordCompleteErrorMapper> {
  private final Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider;

  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ResetPasswordCompleteErrorMapper_Factory(
      Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.unavailableErrorMapperProvider = unavailableErrorMapperProvider;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ResetPasswordCompleteErrorMapper get() {
    // The providers are queried in constructor-argument order; whether the same dependency objects
    // come back on each call depends on how those providers are scoped.
    return newInstance(unavailableErrorMapperProvider.get(), retryTimeMapperProvider.get());
  }

  public static ResetPasswordCompleteErrorMapper_Factory create(
      Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ResetPasswordCompleteErrorMapper_Factory(unavailableErrorMapperProvider, retryTimeMapperProvider);
  }

  /**
   * Lets callers build the mapper directly from dependencies they already hold, without any
   * provider.
   */
  public static ResetPasswordCompleteErrorMapper newInstance(
      UnavailableForLegalReasonsErrorMapper unavailableErrorMapper, RetryTimeMapper retryTimeMapper) {
    return new ResetPasswordCompleteErrorMapper(unavailableErrorMapper, retryTimeMapper);
  }
}
