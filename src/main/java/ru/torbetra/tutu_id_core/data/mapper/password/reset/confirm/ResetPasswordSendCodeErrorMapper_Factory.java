/*
 * Builds ResetPasswordSendCodeErrorMapper for Dagger; its only dependency is a RetryTimeMapper,
 * taken from a stored provider on each get call and passed through newInstance to the constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

@SuppressWarnings("ALL")
public final class ResetPasswordSendCodeErrorMapper_Factory implements Factory<ResetPasswordSendCodeErrorMapper> {
  /**
   * Kept for the factory's lifetime and asked again on every get call.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ResetPasswordSendCodeErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ResetPasswordSendCodeErrorMapper get() {
    return newInstance(retryTimeMapperProvider.get());
  }

  public static ResetPasswordSendCodeErrorMapper_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ResetPasswordSendCodeErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * A static entry that skips the provider, for callers that already hold a RetryTimeMapper.
   */
  public static ResetPasswordSendCodeErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new ResetPasswordSendCodeErrorMapper(retryTimeMapper);
  }
}
