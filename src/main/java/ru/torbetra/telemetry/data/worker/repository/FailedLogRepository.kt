/*
 * Storage contract for failed logs: list the pending ones, save or update an entity, and fetch or
 * delete by id.
 */
package ru.torbetra.telemetry.data.worker.repository

import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogEntity

interface FailedLogRepository {
    suspend fun getAllFailedPendingLogs(): List<FailedLogEntity>
    suspend fun insertOrUpdate(log: FailedLogEntity)
    suspend fun getLogById(id: String): FailedLogEntity?
    suspend fun deleteLogById(id: String)
}
