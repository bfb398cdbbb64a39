/*
 * Builds ResetPasswordStartErrorMapper for Dagger; its single RetryTimeMapper dependency is taken
 * from a stored provider on each get call and passed to the constructor through newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.start;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

@SuppressWarnings("ALL")
public final class ResetPasswordStartErrorMapper_Factory implements Factory<ResetPasswordStartErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  /**
   * The provider is only stored here, and nothing is resolved until get runs.
   */
  public ResetPasswordStartErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ResetPasswordStartErrorMapper get() {
    return newInstance(retryTimeMapperProvider.get());
  }

  public static ResetPasswordStartErrorMapper_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ResetPasswordStartErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Usable without Dagger when a RetryTimeMapper is already at hand.
   */
  public static ResetPasswordStartErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new ResetPasswordStartErrorMapper(retryTimeMapper);
  }
}
