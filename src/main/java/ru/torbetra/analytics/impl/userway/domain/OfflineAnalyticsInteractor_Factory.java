/*
 * Builds OfflineAnalyticsInteractor instances for Dagger from four dependency providers. Each get
 * call resolves the repository, executor, mapper and storage providers in constructor order and
 * passes the results to newInstance, which calls the constructor directly. The interactor is
 * marked Singleton, but this factory itself makes a new object on every get; keeping one instance
 * is left to the code that uses the factory.
 */
package ru.torbetra.analytics.impl.userway.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.model.mapper.TrackMapper;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;

public final class OfflineAnalyticsInteractor_Factory implements Factory<OfflineAnalyticsInteractor> {
  /**
   * Providers are kept unresolved, so no dependency is created until get runs.
   */
  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<TrackMapper> trackMapperProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  public OfflineAnalyticsInteractor_Factory(Provider<TrackRepository> trackRepositoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<TrackMapper> trackMapperProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.trackMapperProvider = trackMapperProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public OfflineAnalyticsInteractor get() {
    return newInstance(trackRepositoryProvider.get(), taskExecutorProvider.get(), trackMapperProvider.get(), keyValueStorageProvider.get());
  }

  public static OfflineAnalyticsInteractor_Factory create(
      Provider<TrackRepository> trackRepositoryProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<TrackMapper> trackMapperProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    // Returns a new factory on every call, holding the given providers.
    return new OfflineAnalyticsInteractor_Factory(trackRepositoryProvider, taskExecutorProvider, trackMapperProvider, keyValueStorageProvider);
  }

  public static OfflineAnalyticsInteractor newInstance(TrackRepository trackRepository,
      TaskExecutor taskExecutor, TrackMapper trackMapper, KeyValueStorage keyValueStorage) {
    // Lets callers that already hold the four objects build the interactor without going through
    // providers.
    return new OfflineAnalyticsInteractor(trackRepository, taskExecutor, trackMapper, keyValueStorage);
  }
}
