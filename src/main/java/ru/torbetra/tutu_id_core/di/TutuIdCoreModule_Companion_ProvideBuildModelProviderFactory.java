/*
 * Supplies a BuildModelProvider from the companion provideBuildModelProvider method of
 * TutuIdCoreModule, which takes no inputs. The factory is stateless, so create() always returns
 * the single instance in InstanceHolder, while get() calls the module again each time.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.helpers.BuildModelProvider;

public final class TutuIdCoreModule_Companion_ProvideBuildModelProviderFactory implements Factory<BuildModelProvider> {
  @Override
  public BuildModelProvider get() {
    return provideBuildModelProvider();
  }

  public static TutuIdCoreModule_Companion_ProvideBuildModelProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildModelProvider provideBuildModelProvider() {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideBuildModelProvider());
  }

  /**
   * Loaded on the first create() only, giving lazy, thread-safe creation of the shared factory.
   */
  private static final class InstanceHolder {
    static final TutuIdCoreModule_Companion_ProvideBuildModelProviderFactory INSTANCE = new TutuIdCoreModule_Companion_ProvideBuildModelProviderFactory();
  }
}
