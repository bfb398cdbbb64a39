/*
 * Hands out the InformerMapper from the core module's companion through one shared, stateless
 * factory. No caching happens here, because the component wraps this factory in DoubleCheck. A
 * null from the module ends in NullPointerException.
 */
package ru.torbetra.foundation.feature.informers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.feature.informers.data.mapper.InformerMapper;

public final class InformersFeatureCoreModule_Companion_ProvideInformerMapperFactory implements Factory<InformerMapper> {
  @Override
  public InformerMapper get() {
    return provideInformerMapper();
  }

  public static InformersFeatureCoreModule_Companion_ProvideInformerMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformerMapper provideInformerMapper() {
    return Preconditions.checkNotNullFromProvides(InformersFeatureCoreModule.Companion.provideInformerMapper());
  }

  /**
   * Class initialization creates INSTANCE once, when create first touches this holder.
   */
  private static final class InstanceHolder {
    static final InformersFeatureCoreModule_Companion_ProvideInformerMapperFactory INSTANCE = new InformersFeatureCoreModule_Companion_ProvideInformerMapperFactory();
  }
}
