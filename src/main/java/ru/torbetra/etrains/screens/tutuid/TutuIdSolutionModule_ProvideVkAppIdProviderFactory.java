/*
 * Provider of VkAppIdProvider that delegates to TutuIdSolutionModule on every get(). It caches
 * nothing, so each call yields whatever the module method returns.
 */
package ru.torbetra.etrains.screens.tutuid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_ui.data.VkAppIdProvider;

public final class TutuIdSolutionModule_ProvideVkAppIdProviderFactory implements Factory<VkAppIdProvider> {
  private final TutuIdSolutionModule module;

  public TutuIdSolutionModule_ProvideVkAppIdProviderFactory(TutuIdSolutionModule module) {
    this.module = module;
  }

  @Override
  public VkAppIdProvider get() {
    return provideVkAppIdProvider(module);
  }

  public static TutuIdSolutionModule_ProvideVkAppIdProviderFactory create(
      TutuIdSolutionModule module) {
    return new TutuIdSolutionModule_ProvideVkAppIdProviderFactory(module);
  }

  /**
   * Static path usable without a factory instance. checkNotNullFromProvides throws if the module
   * method returns null.
   */
  public static VkAppIdProvider provideVkAppIdProvider(TutuIdSolutionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVkAppIdProvider());
  }
}
