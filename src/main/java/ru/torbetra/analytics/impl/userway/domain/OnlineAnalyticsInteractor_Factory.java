/*
 * Builds OnlineAnalyticsInteractor instances for Dagger from nine providers, one per constructor
 * argument. The providers are stored when the factory is created, either through the constructor
 * or the static create method, and nothing is resolved at that point. Each call to get asks every
 * provider for its current value and hands the nine results to newInstance, which calls the
 * interactor constructor directly. newInstance can also be called on its own when the dependencies
 * are already in hand, skipping the providers.
 */
package ru.torbetra.analytics.impl.userway.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManager;
import ru.torbetra.analytics.impl.userway.model.mapper.Mapper;
import ru.torbetra.analytics.impl.userway.model.memory.track.Track;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepository;
import ru.torbetra.analytics.impl.userway.repo.UserWayRepo;
import ru.torbetra.analytics.impl.userway.utils.provider.connection.ConnectionProvider;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider;

public final class OnlineAnalyticsInteractor_Factory implements Factory<OnlineAnalyticsInteractor> {
  /**
   * Each provider field is read only in get, so its provider is asked for a value once per get
   * call rather than once per factory.
   */
  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<WorkRepository> workRepositoryProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<UserWayRepo> userWayRepoProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<ConnectionProvider> connectionProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private final Provider<AnalyticWorkManager> analyticWorkManagerProvider;

  private final Provider<Mapper<Track, TrackPersistence>> trackPersistenceMapperProvider;

  /**
   * Stores the providers without calling any of them, so a dependency that cannot be produced yet
   * does not stop the factory from being built.
   */
  public OnlineAnalyticsInteractor_Factory(Provider<TrackRepository> trackRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider,
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<UserWayRepo> userWayRepoProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ConnectionProvider> connectionProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<AnalyticWorkManager> analyticWorkManagerProvider,
      Provider<Mapper<Track, TrackPersistence>> trackPersistenceMapperProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.workRepositoryProvider = workRepositoryProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.userWayRepoProvider = userWayRepoProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.connectionProvider = connectionProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticWorkManagerProvider = analyticWorkManagerProvider;
    this.trackPersistenceMapperProvider = trackPersistenceMapperProvider;
  }

  @Override
  public OnlineAnalyticsInteractor get() {
    // Resolves the providers in declaration order, from track repository to track mapper, and
    // passes the values positionally; whether the nine values are fresh or shared objects depends
    // on what each provider returns.
    return newInstance(trackRepositoryProvider.get(), workRepositoryProvider.get(), keyValueStorageProvider.get(), userWayRepoProvider.get(), taskExecutorProvider.get(), connectionProvider.get(), deviceInfoProvider.get(), analyticWorkManagerProvider.get(), trackPersistenceMapperProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same nine providers in the
   * same order.
   */
  public static OnlineAnalyticsInteractor_Factory create(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider,
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<UserWayRepo> userWayRepoProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ConnectionProvider> connectionProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<AnalyticWorkManager> analyticWorkManagerProvider,
      Provider<Mapper<Track, TrackPersistence>> trackPersistenceMapperProvider) {
    return new OnlineAnalyticsInteractor_Factory(trackRepositoryProvider, workRepositoryProvider, keyValueStorageProvider, userWayRepoProvider, taskExecutorProvider, connectionProvider, deviceInfoProvider, analyticWorkManagerProvider, trackPersistenceMapperProvider);
  }

  /**
   * Builds the interactor from ready dependencies with no provider lookup; the arguments go to the
   * OnlineAnalyticsInteractor constructor in the positions listed here, so the two parameter lists
   * must stay in the same order.
   */
  public static OnlineAnalyticsInteractor newInstance(TrackRepository trackRepository,
      WorkRepository workRepository, KeyValueStorage keyValueStorage, UserWayRepo userWayRepo,
      TaskExecutor taskExecutor, ConnectionProvider connectionProvider,
      DeviceInfoProvider deviceInfoProvider, AnalyticWorkManager analyticWorkManager,
      Mapper<Track, TrackPersistence> trackPersistenceMapper) {
    return new OnlineAnalyticsInteractor(trackRepository, workRepository, keyValueStorage, userWayRepo, taskExecutor, connectionProvider, deviceInfoProvider, analyticWorkManager, trackPersistenceMapper);
  }
}
