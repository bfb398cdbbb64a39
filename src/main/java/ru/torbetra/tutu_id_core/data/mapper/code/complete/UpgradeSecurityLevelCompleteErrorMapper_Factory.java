/*
 * Creates UpgradeSecurityLevelCompleteErrorMapper objects from a single RetryTimeMapper provider.
 * create wraps the provider. get() fetches a RetryTimeMapper on each call and passes it to
 * newInstance, so every call gives a separate error mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class UpgradeSecurityLevelCompleteErrorMapper_Factory implements Factory<UpgradeSecurityLevelCompleteErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public UpgradeSecurityLevelCompleteErrorMapper_Factory(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public UpgradeSecurityLevelCompleteErrorMapper get() {
    return newInstance(retryTimeMapperProvider.get());
  }

  public static UpgradeSecurityLevelCompleteErrorMapper_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new UpgradeSecurityLevelCompleteErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Lets callers that already hold a RetryTimeMapper build the error mapper without any provider.
   */
  public static UpgradeSecurityLevelCompleteErrorMapper newInstance(
      RetryTimeMapper retryTimeMapper) {
    return new UpgradeSecurityLevelCompleteErrorMapper(retryTimeMapper);
  }
}
