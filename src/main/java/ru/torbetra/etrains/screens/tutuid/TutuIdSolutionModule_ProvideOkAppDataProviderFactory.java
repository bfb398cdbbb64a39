/*
 * Provider of OkAppDataProvider that delegates to TutuIdSolutionModule on every get(). It caches
 * nothing, so each call yields whatever the module method returns.
 */
package ru.torbetra.etrains.screens.tutuid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_ui.data.OkAppDataProvider;

public final class TutuIdSolutionModule_ProvideOkAppDataProviderFactory implements Factory<OkAppDataProvider> {
  private final TutuIdSolutionModule module;

  public TutuIdSolutionModule_ProvideOkAppDataProviderFactory(TutuIdSolutionModule module) {
    this.module = module;
  }

  @Override
  public OkAppDataProvider get() {
    return provideOkAppDataProvider(module);
  }

  public static TutuIdSolutionModule_ProvideOkAppDataProviderFactory create(
      TutuIdSolutionModule module) {
    return new TutuIdSolutionModule_ProvideOkAppDataProviderFactory(module);
  }

  /**
   * Static path usable without a factory instance. checkNotNullFromProvides throws if the module
   * method returns null.
   */
  public static OkAppDataProvider provideOkAppDataProvider(TutuIdSolutionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkAppDataProvider());
  }
}
