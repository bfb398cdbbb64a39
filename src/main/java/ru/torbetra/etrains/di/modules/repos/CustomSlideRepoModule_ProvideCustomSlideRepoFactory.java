/*
 * Creates ICustomSlideRepo for the Dagger graph from a RemoteConfig and an ICustomSlideMapper.
 * get() draws one instance from each stored provider and passes both to
 * CustomSlideRepoModule.provideCustomSlideRepo. That result is null-checked before it is returned.
 * create takes the same arguments as the constructor and can be used in its place.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.customslide.ICustomSlideMapper;
import ru.torbetra.etrains.data.repos.customslide.ICustomSlideRepo;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class CustomSlideRepoModule_ProvideCustomSlideRepoFactory implements Factory<ICustomSlideRepo> {
  private final CustomSlideRepoModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Its values may come from CustomSlideRepoModule_ProvideCustomSlideMapperFactory, which produces
   * this same interface type.
   */
  private final Provider<ICustomSlideMapper> customSlideMapperProvider;

  public CustomSlideRepoModule_ProvideCustomSlideRepoFactory(CustomSlideRepoModule module,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ICustomSlideMapper> customSlideMapperProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.customSlideMapperProvider = customSlideMapperProvider;
  }

  public static CustomSlideRepoModule_ProvideCustomSlideRepoFactory create(
      CustomSlideRepoModule module, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ICustomSlideMapper> customSlideMapperProvider) {
    return new CustomSlideRepoModule_ProvideCustomSlideRepoFactory(module, remoteConfigProvider, customSlideMapperProvider);
  }

  public static ICustomSlideRepo provideCustomSlideRepo(CustomSlideRepoModule instance,
      RemoteConfig remoteConfig, ICustomSlideMapper customSlideMapper) {
    // A null from the module throws here, so consumers never receive a null repo from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomSlideRepo(remoteConfig, customSlideMapper));
  }

  @Override
  public ICustomSlideRepo get() {
    // Arguments are evaluated left to right: remote config first, then the mapper.
    return provideCustomSlideRepo(module, remoteConfigProvider.get(), customSlideMapperProvider.get());
  }
}
