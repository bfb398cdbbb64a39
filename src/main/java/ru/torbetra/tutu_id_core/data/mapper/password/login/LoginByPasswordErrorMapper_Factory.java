/*
 * Builds LoginByPasswordErrorMapper objects from two collaborators: an
 * UnavailableForLegalReasonsErrorMapper and a RetryTimeMapper. Both are kept as providers and
 * resolved on each get call, then handed to newInstance, which constructs the error mapper in the
 * same argument order.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper;

public final class LoginByPasswordErrorMapper_Factory implements Factory<LoginByPasswordErrorMapper> {
  /**
   * Supplies the mapper for the unavailable-for-legal-reasons case that the login error mapper
   * receives as its first argument.
   */
  private final Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider;

  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public LoginByPasswordErrorMapper_Factory(
      Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.unavailableErrorMapperProvider = unavailableErrorMapperProvider;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public LoginByPasswordErrorMapper get() {
    // The unavailable-error mapper is resolved before the RetryTimeMapper, matching the
    // constructor order. A new LoginByPasswordErrorMapper is produced each time.
    return newInstance(unavailableErrorMapperProvider.get(), retryTimeMapperProvider.get());
  }

  public static LoginByPasswordErrorMapper_Factory create(
      Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new LoginByPasswordErrorMapper_Factory(unavailableErrorMapperProvider, retryTimeMapperProvider);
  }

  /**
   * Plain construction path for callers that already hold both collaborators.
   */
  public static LoginByPasswordErrorMapper newInstance(
      UnavailableForLegalReasonsErrorMapper unavailableErrorMapper,
      RetryTimeMapper retryTimeMapper) {
    return new LoginByPasswordErrorMapper(unavailableErrorMapper, retryTimeMapper);
  }
}
