package ru.torbetra.etrains.data.db

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torbetra.etrains.data.models.entity.LinePatch
import ru.torbetra.etrains.data.models.entity.MainTrip
import ru.torbetra.etrains.data.models.entity.Patch
import ru.torbetra.etrains.data.models.entity.StationDirection
import ru.torbetra.etrains.data.models.entity.StationSchedule
import ru.torbetra.etrains.data.models.entity.StationScheduleItem
import ru.torbetra.etrains.telemetry.RealmTelemetry
import timber.log.Timber

/**
 * Background worker for automatic management and cleanup of Realm database.
 * Removes orphaned data to maintain database efficiency.
 */
class RealmDatabaseCleanerWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val realmTelemetry: RealmTelemetry
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "RealmDatabaseCleanerWorker"
        private const val UNIQUE_WORK_NAME = "realm_database_cleaner_work"
        private const val REPEAT_INTERVAL_HOURS = 24L
        private const val STATION_SCHEDULE_ITEM_MAX_AGE_MONTHS = 1
        /**
         * 50 * 1024 * 1024 = 52,428,800 bytes; the Int is widened when compared with the Long file
         * size.
         */
        private const val DB_SIZE_THRESHOLD_BYTES = 50 * 1024 * 1024 // 50MB
        /**
         * Caps how many Patch and StationDirection objects one run deletes; the rest are picked up
         * on later runs.
         */
        private const val BATCH_SIZE = 100

        /**
         * Schedules the worker to run periodically.
         */
        fun schedule(context: Context) {
            // The only real gate is device idle; network, charging and battery level are
            // explicitly not required.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(true)
                .setRequiresBatteryNotLow(false)
                .build()

            // REPLACE cancels any queued run with the same unique name and enqueues this request,
            // so every call restarts the 24-hour period from now.
            val workRequest = PeriodicWorkRequestBuilder<RealmDatabaseCleanerWorker>(
                REPEAT_INTERVAL_HOURS,
                TimeUnit.HOURS
            )
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                UNIQUE_WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
            )

            Timber.tag(TAG).d("Планировщик очистки базы данных запущен")
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Timber.tag(TAG).d("Начинаем работу по обслуживанию базы данных")

        // use closes this instance on every exit path, including the early return below.
        val config = Realm.getDefaultInstance().use { realm ->
            val config = realm.configuration

            // Измеряем размер базы до оптимизации
            realmTelemetry.logDatabaseSize(
                RealmTelemetry.MeasurementPoint.BEFORE_MAINTENANCE,
                getDatabaseSize(config)
            )

            // Проверяем размер БД и выполняем очистку только при необходимости
            if (getDatabaseSize(config) > DB_SIZE_THRESHOLD_BYTES) {
                // Выполняем все операции с базой данных
                cleanupOrphanedPatches(realm)
                // Each cleanup step catches its own exceptions and commits its own transaction, so
                // one failing step does not undo or stop the others.
                cleanupOldStationScheduleItems(realm)
                cleanupOrphanedStationDirections(realm)
            } else {
                Timber
                    .tag(TAG)
                    .d("Размер базы данных (${getDatabaseSize(config) / 1024 / 1024}MB) " +
                            "ниже порога, пропускаем обслуживание")
                // The AFTER_MAINTENANCE size is not logged on this path; only BEFORE_MAINTENANCE
                // is.
                return@withContext Result.success()
            }

            config
        }

        // Compact the database if size exceeds threshold, once this worker's instance is closed
        if (getDatabaseSize(config) > DB_SIZE_THRESHOLD_BYTES) {
            compactDatabase(config)
        }

        // Измеряем размер базы после оптимизации
        realmTelemetry.logDatabaseSize(
            RealmTelemetry.MeasurementPoint.AFTER_MAINTENANCE,
            getDatabaseSize(config)
        )

        Timber.tag(TAG).d("Обслуживание базы данных завершено")
        Result.success()
    }

    /**
     * Удаляет старые объекты StationScheduleItem.
     * @param realm Realm instance
     */
    private suspend fun cleanupOldStationScheduleItems(realm: Realm): Unit = withContext(Dispatchers.IO) {
        // The nested IO context equals the caller's, so this block runs without a thread switch
        // and keeps using the Realm on the thread that opened it.
        try {
            Timber.tag(TAG).d("Начинаем очистку устаревших объектов StationScheduleItem")

            // Вычисляем дату, до которой считаем данные устаревшими
            val cal = Calendar.getInstance()
            // Calendar clamps the day when the month is shorter: run on 31 March, the cutoff is 28
            // or 29 February at the same time of day.
            cal.add(Calendar.MONTH, -STATION_SCHEDULE_ITEM_MAX_AGE_MONTHS)
            val oldDate = cal.time

            // Находим все объекты StationScheduleItem, которые старше указанной даты
            val oldItems = realm.where(StationScheduleItem::class.java)
                .lessThan("lastUpdated", oldDate)
                .findAll()

            Timber.tag(TAG).d("Найдено ${oldItems.size} устаревших объектов StationScheduleItem для удаления")

            // Удаляем найденные объекты, если они есть
            if (!oldItems.isEmpty()) {
                // The deletion is skipped when nothing matched, so no empty write transaction is
                // opened.
                realm.executeTransaction {
                    oldItems.deleteAllFromRealm()
                }

                Timber.tag(TAG).d("Удалено ${oldItems.size} устаревших объектов StationScheduleItem")
            }
        } catch (e: Exception) {
            // Errors are only logged; doWork still returns success.
            Timber.tag(TAG).e(e, "Ошибка при очистке устаревших объектов StationScheduleItem")
        }
    }

    /**
     * Удаляет "осиротевшие" объекты Patch, которые больше не связаны с MainTrip.
     * @param realm Realm instance
     */
    private suspend fun cleanupOrphanedPatches(realm: Realm): Unit = withContext(Dispatchers.IO) {
        try {
            Timber.tag(TAG).d("Начинаем очистку осиротевших объектов Patch")

            // Шаг 1: Создаем HashSet для хранения всех используемых значений mainTripHash
            val usedMainTripHashes = HashSet<String>()

            // Шаг 2: Заполняем HashSet значениями из MainTrip
            collectMainTripHashes(realm, usedMainTripHashes)

            Timber.tag(TAG).d("Собрано ${usedMainTripHashes.size} используемых значений mainTripHash из LinePatch")

            // Шаг 3: Находим Patch объекты, которых нет в HashSet
            val orphanedPatches = realm.where(Patch::class.java)
                .findAll()
                .filter { patch ->
                    // Проверяем, что mainTripHash отсутствует в используемых
                    !usedMainTripHashes.contains(patch.mainTripHash)
                }.take(BATCH_SIZE)

            Timber.tag(TAG).d("Найдено ${orphanedPatches.size} осиротевших объектов Patch для удаления")

            // Шаг 4: Удаляем найденные объекты, если они есть
            if (orphanedPatches.isNotEmpty()) {
                realm.executeTransaction {
                    for (patch in orphanedPatches) {
                        // Сначала удаляем все связанные LinePatch
                        realm.where(LinePatch::class.java).equalTo("mainTripHash", patch.mainTripHash).findAll().deleteAllFromRealm()
                        patch.deleteFromRealm()
                    }
                }
            }
            Timber.tag(TAG).d("Удалено ${orphanedPatches.size} осиротевших объектов Patch")
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Ошибка при очистке осиротевших объектов Patch")
        }
    }

    /**
     * Вспомогательный метод для сбора всех mainTripHash из объектов MainTrip
     */
    private fun collectMainTripHashes(realm: Realm, mainTripHashes: HashSet<String>)
        = try {
            val linePatches = realm.where(MainTrip::class.java).findAll()
            var processed = 0

            for (linePatch in linePatches) {
                linePatch.mainTripHash?.let { mainTripHashes.add(it) }
                processed++
            }

            Timber.tag(TAG).d("Всего обработано $processed записей MainTrip")
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Ошибка при сборе ссылок для MainTrip")
        }

    /**
     * Вспомогательный метод для сбора всех directionId из объектов StationSchedule
     */
    private fun collectStationScheduleIds(realm: Realm, directionIds: HashSet<String>)
        = try {
            val stationSchedules = realm.where(StationSchedule::class.java)
                .isNotNull("directionId")
                .findAll()
            var processed = 0

            for (schedule in stationSchedules) {
                schedule.directionId?.let {
                    directionIds.add(it)
                }
                processed++
            }

            Timber.tag(TAG).d("Всего обработано $processed записей StationSchedule")
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Ошибка при сборе ID для StationSchedule")
        }

    /**
     * Удаляет "осиротевшие" объекты StationDirection, которые больше не используются в StationSchedule.
     * @param realm Realm instance
     */
    private suspend fun cleanupOrphanedStationDirections(realm: Realm): Unit = withContext(Dispatchers.IO) {
        try {
            Timber.tag(TAG).d("Начинаем очистку осиротевших объектов StationDirection")

            // Шаг 1: Создаем HashSet для хранения всех используемых значений directionId
            val usedDirectionIds = HashSet<String>()

            // Шаг 2: Заполняем HashSet значениями из StationSchedule
            collectStationScheduleIds(realm, usedDirectionIds)

            Timber.tag(TAG).d("Собрано ${usedDirectionIds.size} используемых значений directionId из StationSchedule")

            // Шаг 3: Находим StationDirection объекты, которых нет в HashSet
            val orphanedDirections = realm.where(StationDirection::class.java)
                .findAll()
                .filter { direction ->
                    // Проверяем, что stationId отсутствует в используемых
                    !usedDirectionIds.contains(direction.stationId)
                }.take(BATCH_SIZE)

            Timber.tag(TAG).d("Найдено ${orphanedDirections.size} осиротевших объектов StationDirection для удаления")

            // Шаг 4: Удаляем найденные объекты, если они есть
            if (orphanedDirections.isNotEmpty()) {
                realm.executeTransaction {
                    for (direction in orphanedDirections) {
                        direction.deleteFromRealm()
                    }
                }
            }
            Timber.tag(TAG).d("Удалено ${orphanedDirections.size} осиротевших объектов StationDirection")
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Ошибка при очистке осиротевших объектов StationDirection")
        }
    }

    /**
     * Performs database compaction to reclaim space and improve performance.
     */
    private suspend fun compactDatabase(config: RealmConfiguration) = withContext(Dispatchers.IO) {
        try {
            Timber.tag(TAG).d("Выполняем сжатие базы данных")

            Realm.compactRealm(config)

            Timber.tag(TAG).d("Сжатие базы данных успешно завершено")
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Не удалось сжать базу данных")
        }
    }

    /**
     * Gets the size of the Realm database file on disk.
     * @return The size of the database file in bytes, or 0 if the file cannot be accessed.
     */
    private fun getDatabaseSize(config: RealmConfiguration): Long {
        // The path is built from the configuration's directory and file name, so it follows
        // whatever default configuration is installed.
        val realmFile = config.realmDirectory.resolve(config.realmFileName)

        // File.length returns 0 when the file does not exist, so a missing file counts as below
        // the threshold.
        return realmFile.length()
    }

}
