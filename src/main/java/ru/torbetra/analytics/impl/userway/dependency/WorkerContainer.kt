/*
 * Groups eight graph objects into one injectable holder: the two persistence repositories, the
 * network and error repositories, connectivity, the work manager, device info and the task
 * executor. The component exposes it as workerContainer, so code outside the Dagger graph can
 * reach all eight through a single accessor after initAndGet.
 */
package ru.torbetra.analytics.impl.userway.dependency

import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManager
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepository
import ru.torbetra.analytics.impl.userway.repo.UserWayErrorRepo
import ru.torbetra.analytics.impl.userway.repo.UserWayRepo
import ru.torbetra.analytics.impl.userway.utils.provider.connection.ConnectionProvider
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider

internal class WorkerContainer @Inject constructor(
    val trackRepository: TrackRepository,
    val workRepository: WorkRepository,
    val userWayRepo: UserWayRepo,
    val userWayErrorRepo: UserWayErrorRepo,
    val connectionProvider: ConnectionProvider,
    val analyticWorkManager: AnalyticWorkManager,
    val deviceInfoProvider: DeviceInfoProvider,
    val taskExecutor: TaskExecutor
)
