/*
 * Supplies a BuildModelProvider from the module's no-argument provideBuildModelProvider. get()
 * delegates to the static method, which calls the module on every request, caches nothing, and
 * throws a NullPointerException if the module returns null.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.helpers.BuildModelProvider;

public final class TutuIdCoreModule_ProvideBuildModelProviderFactory implements Factory<BuildModelProvider> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvideBuildModelProviderFactory(TutuIdCoreModule module) {
    this.module = module;
  }

  @Override
  public BuildModelProvider get() {
    return provideBuildModelProvider(module);
  }

  public static TutuIdCoreModule_ProvideBuildModelProviderFactory create(TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvideBuildModelProviderFactory(module);
  }

  public static BuildModelProvider provideBuildModelProvider(TutuIdCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildModelProvider());
  }
}
