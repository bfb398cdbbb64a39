/*
 * Dagger factory for UpgradeSecurityLevelStartErrorMapper, whose only dependency is a
 * RetryTimeMapper. get draws one from the stored provider and hands it to newInstance, which
 * invokes the constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class UpgradeSecurityLevelStartErrorMapper_Factory implements Factory<UpgradeSecurityLevelStartErrorMapper> {
  /**
   * This is the same RetryTimeMapper dependency that the contact-code and remote-config error
   * mapper factories use.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public UpgradeSecurityLevelStartErrorMapper_Factory(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public UpgradeSecurityLevelStartErrorMapper get() {
    // The provider is resolved on each call, so sharing of the RetryTimeMapper is decided by its
    // binding scope.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static UpgradeSecurityLevelStartErrorMapper_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new UpgradeSecurityLevelStartErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Static path that skips the provider and builds the mapper from an existing RetryTimeMapper.
   */
  public static UpgradeSecurityLevelStartErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new UpgradeSecurityLevelStartErrorMapper(retryTimeMapper);
  }
}
