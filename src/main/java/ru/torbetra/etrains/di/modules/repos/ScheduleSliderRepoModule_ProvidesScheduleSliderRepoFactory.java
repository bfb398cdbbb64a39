/*
 * Builds an IScheduleSliderRepo from a RemoteConfig and an IScheduleSliderMapper, both drawn from
 * providers and passed to ScheduleSliderRepoModule.providesScheduleSliderRepo. The mapper provider
 * can be a ScheduleSliderRepoModule_ProvidesScheduleSliderMapperFactory on the same module class,
 * but the caller of create decides which one is passed in.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.scheduleslider.IScheduleSliderMapper;
import ru.torbetra.etrains.data.repos.scheduleslider.IScheduleSliderRepo;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class ScheduleSliderRepoModule_ProvidesScheduleSliderRepoFactory implements Factory<IScheduleSliderRepo> {
  private final ScheduleSliderRepoModule module;

  /**
   * RemoteConfig is fetched at get time, so the repo receives whatever instance that provider
   * returns then.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Read after the config on each get, as the module method's second argument.
   */
  private final Provider<IScheduleSliderMapper> scheduleSliderMapperProvider;

  public ScheduleSliderRepoModule_ProvidesScheduleSliderRepoFactory(ScheduleSliderRepoModule module,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<IScheduleSliderMapper> scheduleSliderMapperProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.scheduleSliderMapperProvider = scheduleSliderMapperProvider;
  }

  public static ScheduleSliderRepoModule_ProvidesScheduleSliderRepoFactory create(
      ScheduleSliderRepoModule module, Provider<RemoteConfig> remoteConfigProvider,
      Provider<IScheduleSliderMapper> scheduleSliderMapperProvider) {
    return new ScheduleSliderRepoModule_ProvidesScheduleSliderRepoFactory(module, remoteConfigProvider, scheduleSliderMapperProvider);
  }

  public static IScheduleSliderRepo providesScheduleSliderRepo(ScheduleSliderRepoModule instance,
      RemoteConfig remoteConfig, IScheduleSliderMapper scheduleSliderMapper) {
    // A null repo from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesScheduleSliderRepo(remoteConfig, scheduleSliderMapper));
  }

  @Override
  public IScheduleSliderRepo get() {
    // Fetches the config first, then the mapper, matching the module method's parameters; both are
    // looked up again on each call.
    return providesScheduleSliderRepo(module, remoteConfigProvider.get(), scheduleSliderMapperProvider.get());
  }
}
