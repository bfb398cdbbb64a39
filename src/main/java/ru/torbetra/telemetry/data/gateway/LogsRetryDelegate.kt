/*
 * Stores logs that failed to upload so they can be retried, keyed by an id the mapper derives from
 * each log. saveLog stores a log with zero attempts. handleFailedLog inserts an unknown log or
 * raises the attempt count of a stored one, and deleteLog removes the record. Every public method
 * does nothing when maxLogRetries is not positive.
 */
package ru.torbetra.telemetry.data.gateway

import ru.torbetra.telemetry.data.worker.repository.FailedLogRepository
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogEntity
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogMapper
import ru.torbetra.telemetry.domain.models.Config
import ru.torbetra.telemetry.domain.models.log.InternalLog

internal class LogsRetryDelegate(
    private val mapper: FailedLogMapper,
    private val repository: FailedLogRepository,
    private val uploadingParams: Config.UploadingParams,
) {

    private val isRetryWorkerEnabled: Boolean = (uploadingParams.maxLogRetries > 0)

    private suspend fun handleFailedLogAttempt(entity: FailedLogEntity) {
        val newAttempt = entity.attempts + 1
        // With maxLogRetries 3, a stored entity at 2 attempts gives newAttempt 3, which is not
        // below 3, so the record is deleted instead of updated.
        if (newAttempt < uploadingParams.maxLogRetries) {
            val newEntity = entity.copy(
                attempts = newAttempt,
            )
            repository.insertOrUpdate(newEntity)
        } else {
            repository.deleteLogById(entity.id)
        }
    }

    suspend fun deleteLog(log: InternalLog) {
        if (!isRetryWorkerEnabled) return
        repository.deleteLogById(mapper.getId(log))
    }

    suspend fun handleFailedLog(log: InternalLog) {
        if (!isRetryWorkerEnabled) return
        val id = mapper.getId(log)
        val existingEntity = repository.getLogById(id)
        if (existingEntity != null) {
            handleFailedLogAttempt(existingEntity)
        } else {
            repository.insertOrUpdate(mapper.mapToEntity(log, 0))
        }
    }

    suspend fun saveLog(log: InternalLog) {
        if (!isRetryWorkerEnabled) return
        repository.insertOrUpdate(mapper.mapToEntity(log, currentAttempts = 0))
    }
}
