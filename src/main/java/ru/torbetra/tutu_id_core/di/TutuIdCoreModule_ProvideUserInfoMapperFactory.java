/*
 * Supplies the UserInfoMapper by passing a RetryTimeMapper, resolved in get, to
 * TutuIdCoreModule.provideUserInfoMapper. The static helper checks the result for null.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;
import ru.torbetra.tutu_id_core.data.mapper.UserInfoMapper;

public final class TutuIdCoreModule_ProvideUserInfoMapperFactory implements Factory<UserInfoMapper> {
  private final TutuIdCoreModule module;

  /**
   * The only input to the mapper; it is resolved on every get, not at construction.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public TutuIdCoreModule_ProvideUserInfoMapperFactory(TutuIdCoreModule module,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.module = module;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public UserInfoMapper get() {
    return provideUserInfoMapper(module, retryTimeMapperProvider.get());
  }

  public static TutuIdCoreModule_ProvideUserInfoMapperFactory create(TutuIdCoreModule module,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new TutuIdCoreModule_ProvideUserInfoMapperFactory(module, retryTimeMapperProvider);
  }

  public static UserInfoMapper provideUserInfoMapper(TutuIdCoreModule instance,
      RetryTimeMapper retryTimeMapper) {
    // Fails with NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoMapper(retryTimeMapper));
  }
}
