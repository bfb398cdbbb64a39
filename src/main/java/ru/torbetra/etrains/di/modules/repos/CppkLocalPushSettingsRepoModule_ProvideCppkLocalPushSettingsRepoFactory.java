/*
 * Produces CppkLocalPushSettingsRepo for the Dagger graph from a RemoteConfig and a
 * CppkLocalPushSettingsMapper. The constructor stores the module and two providers. get() pulls
 * one value from each provider and passes both to
 * CppkLocalPushSettingsRepoModule.provideCppkLocalPushSettingsRepo via the static helper.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.localpush.CppkLocalPushSettingsMapper;
import ru.torbetra.etrains.data.repos.localpush.CppkLocalPushSettingsRepo;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsRepoFactory implements Factory<CppkLocalPushSettingsRepo> {
  private final CppkLocalPushSettingsRepoModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsMapperFactory yields this same
   * type, so it can satisfy this provider.
   */
  private final Provider<CppkLocalPushSettingsMapper> mapperProvider;

  public CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsRepoFactory(
      CppkLocalPushSettingsRepoModule module, Provider<RemoteConfig> remoteConfigProvider,
      Provider<CppkLocalPushSettingsMapper> mapperProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
  }

  public static CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsRepoFactory create(
      CppkLocalPushSettingsRepoModule module, Provider<RemoteConfig> remoteConfigProvider,
      Provider<CppkLocalPushSettingsMapper> mapperProvider) {
    return new CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsRepoFactory(module, remoteConfigProvider, mapperProvider);
  }

  public static CppkLocalPushSettingsRepo provideCppkLocalPushSettingsRepo(
      CppkLocalPushSettingsRepoModule instance, RemoteConfig remoteConfig,
      CppkLocalPushSettingsMapper mapper) {
    // Fails with an exception if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCppkLocalPushSettingsRepo(remoteConfig, mapper));
  }

  @Override
  public CppkLocalPushSettingsRepo get() {
    // RemoteConfig is resolved before the mapper, matching the module method's parameter order.
    // Both are requested from their providers on each call.
    return provideCppkLocalPushSettingsRepo(module, remoteConfigProvider.get(), mapperProvider.get());
  }
}
