/*
 * Builds a LocaleProvider from an Android Context by passing the Context to the module's
 * provideLocaleProvider. The Context comes from a Provider that is read only when get() runs,
 * never at construction, so each request resolves it afresh just before the module is called.
 */
package ru.torbetra.etrains.screens.tutuid;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class TutuIdSolutionModule_ProvideLocaleProviderFactory implements Factory<LocaleProvider> {
  private final TutuIdSolutionModule module;

  private final Provider<Context> contextProvider;

  public TutuIdSolutionModule_ProvideLocaleProviderFactory(TutuIdSolutionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleProvider get() {
    return provideLocaleProvider(module, contextProvider.get());
  }

  public static TutuIdSolutionModule_ProvideLocaleProviderFactory create(
      TutuIdSolutionModule module, Provider<Context> contextProvider) {
    return new TutuIdSolutionModule_ProvideLocaleProviderFactory(module, contextProvider);
  }

  public static LocaleProvider provideLocaleProvider(TutuIdSolutionModule instance,
      Context context) {
    // A null from the module is rejected here with a NullPointerException rather than handed to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleProvider(context));
  }
}
