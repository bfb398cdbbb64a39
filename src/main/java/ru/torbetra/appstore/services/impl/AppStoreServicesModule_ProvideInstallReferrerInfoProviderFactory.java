/*
 * Dagger factory that exposes AppStoreServicesModule's provideInstallReferrerInfoProvider as a
 * Factory. get() resolves the application context and passes it to the module's shared INSTANCE.
 */
package ru.torbetra.appstore.services.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.api.installref.InstallReferrerInfoProvider;

public final class AppStoreServicesModule_ProvideInstallReferrerInfoProviderFactory implements Factory<InstallReferrerInfoProvider> {
  private final Provider<Context> appContextProvider;

  public AppStoreServicesModule_ProvideInstallReferrerInfoProviderFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InstallReferrerInfoProvider get() {
    return provideInstallReferrerInfoProvider(appContextProvider.get());
  }

  public static AppStoreServicesModule_ProvideInstallReferrerInfoProviderFactory create(
      Provider<Context> appContextProvider) {
    return new AppStoreServicesModule_ProvideInstallReferrerInfoProviderFactory(appContextProvider);
  }

  public static InstallReferrerInfoProvider provideInstallReferrerInfoProvider(
      Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null InstallReferrerInfoProvider. No result is cached here, so
    // each call asks the module again.
    return Preconditions.checkNotNullFromProvides(AppStoreServicesModule.INSTANCE.provideInstallReferrerInfoProvider(appContext));
  }
}
