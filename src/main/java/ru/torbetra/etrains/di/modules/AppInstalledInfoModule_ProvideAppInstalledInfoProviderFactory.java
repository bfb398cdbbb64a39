/*
 * Builds an AppInstallInfoProvider from a Context on demand. get() resolves the Context, then the
 * static helper asks AppInstalledInfoModule for the provider and checks that it is non-null before
 * returning it.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;

public final class AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory implements Factory<AppInstallInfoProvider> {
  private final AppInstalledInfoModule module;

  private final Provider<Context> contextProvider;

  public AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory(
      AppInstalledInfoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call resolves the Context again and calls the module again. Nothing is cached here, so
   * whether callers share one instance depends on the module or an enclosing scope.
   */
  @Override
  public AppInstallInfoProvider get() {
    return provideAppInstalledInfoProvider(module, contextProvider.get());
  }

  public static AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory create(
      AppInstalledInfoModule module, Provider<Context> contextProvider) {
    return new AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory(module, contextProvider);
  }

  public static AppInstallInfoProvider provideAppInstalledInfoProvider(AppInstalledInfoModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppInstalledInfoProvider(context));
  }
}
