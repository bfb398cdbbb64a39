/*
 * Supplies an ApplicationInfoProvider through
 * CommonToolsModule.Companion.provideProductProvider(Context). Each get() fetches a Context from
 * the provider given at construction and passes it to the static provideProductProvider, which
 * forwards to the module and throws if the module returns null.
 */
package ru.torbetra.commontools.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class CommonToolsModule_Companion_ProvideProductProviderFactory implements Factory<ApplicationInfoProvider> {
  private final Provider<Context> contextProvider;

  public CommonToolsModule_Companion_ProvideProductProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationInfoProvider get() {
    // No caching happens here; DaggerCommonToolsComponent wraps this factory in DoubleCheck, so
    // within one component the module method runs only once.
    return provideProductProvider(contextProvider.get());
  }

  public static CommonToolsModule_Companion_ProvideProductProviderFactory create(
      Provider<Context> contextProvider) {
    return new CommonToolsModule_Companion_ProvideProductProviderFactory(contextProvider);
  }

  public static ApplicationInfoProvider provideProductProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonToolsModule.Companion.provideProductProvider(context));
  }
}
