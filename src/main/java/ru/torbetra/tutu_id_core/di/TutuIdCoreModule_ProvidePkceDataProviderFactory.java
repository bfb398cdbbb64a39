/*
 * Builds a PkceDataProvider from a PkceDataGenerator that get() pulls from its provider, passing
 * it to TutuIdCoreModule.providePkceDataProvider. Together with the PkceDataGenerator factory it
 * forms a two-step chain: the generator comes first, then the provider built from it.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataGenerator;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProvider;

public final class TutuIdCoreModule_ProvidePkceDataProviderFactory implements Factory<PkceDataProvider> {
  private final TutuIdCoreModule module;

  private final Provider<PkceDataGenerator> pkceDataGeneratorProvider;

  public TutuIdCoreModule_ProvidePkceDataProviderFactory(TutuIdCoreModule module,
      Provider<PkceDataGenerator> pkceDataGeneratorProvider) {
    this.module = module;
    this.pkceDataGeneratorProvider = pkceDataGeneratorProvider;
  }

  @Override
  public PkceDataProvider get() {
    return providePkceDataProvider(module, pkceDataGeneratorProvider.get());
  }

  public static TutuIdCoreModule_ProvidePkceDataProviderFactory create(TutuIdCoreModule module,
      Provider<PkceDataGenerator> pkceDataGeneratorProvider) {
    return new TutuIdCoreModule_ProvidePkceDataProviderFactory(module, pkceDataGeneratorProvider);
  }

  public static PkceDataProvider providePkceDataProvider(TutuIdCoreModule instance,
      PkceDataGenerator pkceDataGenerator) {
    // The module's return value is null-checked, so a null provider fails here with a
    // NullPointerException instead of being injected downstream.
    return Preconditions.checkNotNullFromProvides(instance.providePkceDataProvider(pkceDataGenerator));
  }
}
