/*
 * Logs each operation verbosely and then forwards it unchanged to the DAO. It adds no caching or
 * filtering of its own.
 */
package ru.torbetra.telemetry.data.worker.repository

import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogDao
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogEntity
import ru.torbetra.telemetry.sendVerboseLog

class FailedLogRepositoryImpl(
    private val dao: FailedLogDao
) : FailedLogRepository {

    override suspend fun getAllFailedPendingLogs(): List<FailedLogEntity> {
        sendVerboseLog("Fetching all failed logs")
        return dao.getAllFailedPendingLogs()
    }

    override suspend fun insertOrUpdate(log: FailedLogEntity) {
        sendVerboseLog("Inserting or updating log with ID: ${log.id}")
        // Whether an existing id is replaced depends on the conflict strategy of the DAO's
        // insertLog, not on this class.
        dao.insertLog(log)
    }

    override suspend fun getLogById(id: String): FailedLogEntity? {
        sendVerboseLog("Fetching log by ID: $id")
        return dao.getLogById(id)
    }

    override suspend fun deleteLogById(id: String) {
        sendVerboseLog("Deleting log with ID: $id")
        dao.deleteLogById(id)
    }
}
