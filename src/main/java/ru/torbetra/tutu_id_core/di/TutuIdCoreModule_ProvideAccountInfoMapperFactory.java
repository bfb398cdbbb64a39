/*
 * Supplies the account info mapper from the module's no-argument provideAccountInfoMapper. get()
 * and the static method both end at that module call. Nothing is cached, and a null result throws
 * a NullPointerException.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper;

public final class TutuIdCoreModule_ProvideAccountInfoMapperFactory implements Factory<TutuIdAccountInfoMapper> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvideAccountInfoMapperFactory(TutuIdCoreModule module) {
    this.module = module;
  }

  @Override
  public TutuIdAccountInfoMapper get() {
    return provideAccountInfoMapper(module);
  }

  public static TutuIdCoreModule_ProvideAccountInfoMapperFactory create(TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvideAccountInfoMapperFactory(module);
  }

  public static TutuIdAccountInfoMapper provideAccountInfoMapper(TutuIdCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountInfoMapper());
  }
}
