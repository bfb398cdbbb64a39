/*
 * Hands Dagger a GoogleClientIdProvider by forwarding to the module's
 * provideGoogleClientIdProvider. Only the module is stored, and every get() call reaches the
 * module again, so whether repeated requests share one object depends on that module method alone.
 */
package ru.torbetra.etrains.screens.tutuid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider;

public final class TutuIdSolutionModule_ProvideGoogleClientIdProviderFactory implements Factory<GoogleClientIdProvider> {
  private final TutuIdSolutionModule module;

  public TutuIdSolutionModule_ProvideGoogleClientIdProviderFactory(TutuIdSolutionModule module) {
    this.module = module;
  }

  @Override
  public GoogleClientIdProvider get() {
    return provideGoogleClientIdProvider(module);
  }

  public static TutuIdSolutionModule_ProvideGoogleClientIdProviderFactory create(
      TutuIdSolutionModule module) {
    return new TutuIdSolutionModule_ProvideGoogleClientIdProviderFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static GoogleClientIdProvider provideGoogleClientIdProvider(TutuIdSolutionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleClientIdProvider());
  }
}
