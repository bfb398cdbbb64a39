/*
 * Supplies a PkceDataGenerator by calling TutuIdCoreModule.providePkceDataGenerator, which takes
 * no dependencies, so the factory needs only the module instance. Every get() calls the module
 * method again and null-checks its result.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataGenerator;

public final class TutuIdCoreModule_ProvidePkceDataGeneratorFactory implements Factory<PkceDataGenerator> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvidePkceDataGeneratorFactory(TutuIdCoreModule module) {
    // The module is the only state here; no providers are held.
    this.module = module;
  }

  @Override
  public PkceDataGenerator get() {
    return providePkceDataGenerator(module);
  }

  public static TutuIdCoreModule_ProvidePkceDataGeneratorFactory create(TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvidePkceDataGeneratorFactory(module);
  }

  public static PkceDataGenerator providePkceDataGenerator(TutuIdCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePkceDataGenerator());
  }
}
