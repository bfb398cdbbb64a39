/*
 * Supplies TutuIdRemoteConfigErrorMapper to Dagger by resolving the stored RetryTimeMapper
 * provider on each get call and passing the result to newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.config;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class TutuIdRemoteConfigErrorMapper_Factory implements Factory<TutuIdRemoteConfigErrorMapper> {
  /**
   * This is the single dependency. Resolving it happens in get, not at construction, so building
   * the factory does not create a RetryTimeMapper.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public TutuIdRemoteConfigErrorMapper_Factory(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public TutuIdRemoteConfigErrorMapper get() {
    return newInstance(retryTimeMapperProvider.get());
  }

  public static TutuIdRemoteConfigErrorMapper_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new TutuIdRemoteConfigErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Direct construction route for callers that already hold a RetryTimeMapper.
   */
  public static TutuIdRemoteConfigErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new TutuIdRemoteConfigErrorMapper(retryTimeMapper);
  }
}
