/*
 * Supplies a CustomBannerDataProvider by passing a RemoteConfig from remoteConfigProvider to
 * RemoteConfigsModule.providesCustomBannerDataProvider. Its input type is the one the RemoteConfig
 * factory in this package returns. get() resolves that dependency, and the static method performs
 * the call and the null check.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.custom_banner.data.external.CustomBannerDataProvider;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class RemoteConfigsModule_ProvidesCustomBannerDataProviderFactory implements Factory<CustomBannerDataProvider> {
  private final RemoteConfigsModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public RemoteConfigsModule_ProvidesCustomBannerDataProviderFactory(RemoteConfigsModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static RemoteConfigsModule_ProvidesCustomBannerDataProviderFactory create(
      RemoteConfigsModule module, Provider<RemoteConfig> remoteConfigProvider) {
    return new RemoteConfigsModule_ProvidesCustomBannerDataProviderFactory(module, remoteConfigProvider);
  }

  /**
   * This can be called directly with a RemoteConfig already at hand. A null result from the module
   * throws a NullPointerException.
   */
  public static CustomBannerDataProvider providesCustomBannerDataProvider(
      RemoteConfigsModule instance, RemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesCustomBannerDataProvider(remoteConfig));
  }

  @Override
  public CustomBannerDataProvider get() {
    // The RemoteConfig is fetched again on each call, and no banner provider is kept here.
    return providesCustomBannerDataProvider(module, remoteConfigProvider.get());
  }
}
