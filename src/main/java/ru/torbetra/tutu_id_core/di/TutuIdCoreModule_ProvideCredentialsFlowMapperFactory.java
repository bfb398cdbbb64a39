/*
 * Produces a CredentialsMapper straight from the module's provideCredentialsFlowMapper. The method
 * takes no inputs, so the module instance is the only state this class holds.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapper;

public final class TutuIdCoreModule_ProvideCredentialsFlowMapperFactory implements Factory<CredentialsMapper> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvideCredentialsFlowMapperFactory(TutuIdCoreModule module) {
    this.module = module;
  }

  @Override
  public CredentialsMapper get() {
    return provideCredentialsFlowMapper(module);
  }

  public static TutuIdCoreModule_ProvideCredentialsFlowMapperFactory create(
      TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvideCredentialsFlowMapperFactory(module);
  }

  public static CredentialsMapper provideCredentialsFlowMapper(TutuIdCoreModule instance) {
    // The module is consulted again on each call, and a null return raises a NullPointerException
    // instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsFlowMapper());
  }
}
