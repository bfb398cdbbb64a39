/*
 * Sends INFO-level telemetry logs for the WorkManager cleaner. Each message gets a fixed prefix,
 * so its events share one key namespace. One event carries the enqueued work count, and the other
 * marks completion.
 */
package ru.torbetra.app.init.impl.workmanager.cleaner

import androidx.work.WorkInfo
import javax.inject.Inject
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Telemetry

internal class WorkManagerCleanerTelemetry @Inject constructor() {

    private fun sendLog(
        message: String,
        data: Map<String, Log.DataValue> = emptyMap(),
    ) {
        Telemetry.sendLog(
            Log(
                level = LogLevel.INFO,
                message = TUTU_LOG_KEY_NAME_PREFIX + message,
                data = data,
            ),
        )
    }

    fun sendEnqueuedWorksInfo(infos: List<WorkInfo>) {
        sendLog(
            message = "enqueued_works_info",
            data = mapOf("works_count" to Log.DataValue.Int(infos.size)),
        )
    }

    fun sendCleaningCompleted() {
        sendLog("completed")
    }

    companion object {
        private const val TUTU_LOG_KEY_NAME_PREFIX = "work_manager_cleaner_"
    }
}
