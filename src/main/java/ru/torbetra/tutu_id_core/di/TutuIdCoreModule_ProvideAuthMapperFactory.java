/*
 * Supplies TutuIdCoreMapper by calling the module's provideAuthMapper() on every get(), with no
 * caching. A null from the module is turned into a NullPointerException carrying the quoted
 * message, instead of being returned.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.data.mapper.TutuIdCoreMapper;

public final class TutuIdCoreModule_ProvideAuthMapperFactory implements Factory<TutuIdCoreMapper> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvideAuthMapperFactory(TutuIdCoreModule module) {
    this.module = module;
  }

  @Override
  public TutuIdCoreMapper get() {
    return provideInstance(module);
  }

  public static TutuIdCoreMapper provideInstance(TutuIdCoreModule module) {
    return proxyProvideAuthMapper(module);
  }

  public static TutuIdCoreModule_ProvideAuthMapperFactory create(TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvideAuthMapperFactory(module);
  }

  public static TutuIdCoreMapper proxyProvideAuthMapper(TutuIdCoreModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when
    // provideAuthMapper() returns null.
    return Preconditions.checkNotNull(instance.provideAuthMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
