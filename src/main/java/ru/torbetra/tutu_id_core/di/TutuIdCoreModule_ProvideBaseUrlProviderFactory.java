/*
 * Supplies a BaseUrlProvider by passing a StandProvider and a ServerProvider to the module's
 * provideBaseUrlProvider. get() resolves both from their providers on each call, stand first, and
 * keeps nothing. The static method throws a NullPointerException when the module returns null, so
 * callers never see a null BaseUrlProvider.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;

public final class TutuIdCoreModule_ProvideBaseUrlProviderFactory implements Factory<BaseUrlProvider> {
  private final TutuIdCoreModule module;

  private final Provider<StandProvider> standProvider;

  private final Provider<ServerProvider> serverProvider;

  public TutuIdCoreModule_ProvideBaseUrlProviderFactory(TutuIdCoreModule module,
      Provider<StandProvider> standProvider, Provider<ServerProvider> serverProvider) {
    this.module = module;
    this.standProvider = standProvider;
    this.serverProvider = serverProvider;
  }

  @Override
  public BaseUrlProvider get() {
    // Stand is resolved before server, which matches the parameter order of
    // provideBaseUrlProvider.
    return provideBaseUrlProvider(module, standProvider.get(), serverProvider.get());
  }

  public static TutuIdCoreModule_ProvideBaseUrlProviderFactory create(TutuIdCoreModule module,
      Provider<StandProvider> standProvider, Provider<ServerProvider> serverProvider) {
    return new TutuIdCoreModule_ProvideBaseUrlProviderFactory(module, standProvider, serverProvider);
  }

  public static BaseUrlProvider provideBaseUrlProvider(TutuIdCoreModule instance,
      StandProvider standProvider, ServerProvider serverProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlProvider(standProvider, serverProvider));
  }
}
