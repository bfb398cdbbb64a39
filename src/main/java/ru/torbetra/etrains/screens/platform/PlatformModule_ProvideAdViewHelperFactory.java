/*
 * Supplies an AdViewHelper by calling PlatformModule.provideAdViewHelper with a Context from a
 * provider. The context is requested again on every get(), and the static helper allows building
 * the helper directly from a given module and context.
 */
package ru.torbetra.etrains.screens.platform;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.ad.AdViewHelper;

public final class PlatformModule_ProvideAdViewHelperFactory implements Factory<AdViewHelper> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideAdViewHelperFactory(PlatformModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdViewHelper get() {
    return provideAdViewHelper(module, contextProvider.get());
  }

  public static PlatformModule_ProvideAdViewHelperFactory create(PlatformModule module,
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideAdViewHelperFactory(module, contextProvider);
  }

  public static AdViewHelper provideAdViewHelper(PlatformModule instance, Context context) {
    // A null result from the module fails here with NullPointerException instead of reaching
    // whatever depends on the helper.
    return Preconditions.checkNotNullFromProvides(instance.provideAdViewHelper(context));
  }
}
