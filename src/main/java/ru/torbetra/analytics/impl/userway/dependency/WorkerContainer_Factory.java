/*
 * Builds WorkerContainer objects for Dagger from eight dependency providers held in fields. Each
 * get call asks every provider for a value, in the constructor's parameter order, and passes the
 * results to newInstance, which calls the WorkerContainer constructor directly. Whether those
 * dependencies are fresh or shared objects is decided by the providers, while this factory makes a
 * new WorkerContainer on every get. The static create method wires the providers in, and
 * newInstance serves callers that already hold the dependency objects.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManager;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepository;
import ru.torbetra.analytics.impl.userway.repo.UserWayErrorRepo;
import ru.torbetra.analytics.impl.userway.repo.UserWayRepo;
import ru.torbetra.analytics.impl.userway.utils.provider.connection.ConnectionProvider;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider;

public final class WorkerContainer_Factory implements Factory<WorkerContainer> {
  /**
   * Providers are stored unresolved and queried only inside get, so building the factory does not
   * force any dependency to be created.
   */
  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<WorkRepository> workRepositoryProvider;

  private final Provider<UserWayRepo> userWayRepoProvider;

  private final Provider<UserWayErrorRepo> userWayErrorRepoProvider;

  private final Provider<ConnectionProvider> connectionProvider;

  private final Provider<AnalyticWorkManager> analyticWorkManagerProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  public WorkerContainer_Factory(Provider<TrackRepository> trackRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider, Provider<UserWayRepo> userWayRepoProvider,
      Provider<UserWayErrorRepo> userWayErrorRepoProvider,
      Provider<ConnectionProvider> connectionProvider,
      Provider<AnalyticWorkManager> analyticWorkManagerProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.workRepositoryProvider = workRepositoryProvider;
    this.userWayRepoProvider = userWayRepoProvider;
    this.userWayErrorRepoProvider = userWayErrorRepoProvider;
    this.connectionProvider = connectionProvider;
    this.analyticWorkManagerProvider = analyticWorkManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public WorkerContainer get() {
    // Resolves all eight providers on every call, so each container receives whatever the
    // providers hand out at that moment.
    return newInstance(trackRepositoryProvider.get(), workRepositoryProvider.get(), userWayRepoProvider.get(), userWayErrorRepoProvider.get(), connectionProvider.get(), analyticWorkManagerProvider.get(), deviceInfoProvider.get(), taskExecutorProvider.get());
  }

  public static WorkerContainer_Factory create(Provider<TrackRepository> trackRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider, Provider<UserWayRepo> userWayRepoProvider,
      Provider<UserWayErrorRepo> userWayErrorRepoProvider,
      Provider<ConnectionProvider> connectionProvider,
      Provider<AnalyticWorkManager> analyticWorkManagerProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    // Returns a new factory per call; unlike the executor factory there is no shared instance,
    // because this one keeps provider references.
    return new WorkerContainer_Factory(trackRepositoryProvider, workRepositoryProvider, userWayRepoProvider, userWayErrorRepoProvider, connectionProvider, analyticWorkManagerProvider, deviceInfoProvider, taskExecutorProvider);
  }

  public static WorkerContainer newInstance(TrackRepository trackRepository,
      WorkRepository workRepository, UserWayRepo userWayRepo, UserWayErrorRepo userWayErrorRepo,
      ConnectionProvider connectionProvider, AnalyticWorkManager analyticWorkManager,
      DeviceInfoProvider deviceInfoProvider, TaskExecutor taskExecutor) {
    // Skips the providers entirely, so the caller must supply every dependency itself.
    return new WorkerContainer(trackRepository, workRepository, userWayRepo, userWayErrorRepo, connectionProvider, analyticWorkManager, deviceInfoProvider, taskExecutor);
  }
}
