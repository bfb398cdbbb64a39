/*
 * Writes and reads a small file holding process start uptimes, returning the parsed values as a
 * map keyed by name.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import java.io.File
import ru.telvolin.analytics.sdk2.logger.Logger

private const val PERFORMANCE_REPORTS_FILENAME = "mtsa-performance-reports"

internal fun dumpStartUptime(context: Context, startUptime: Long, cpStartUptime: Long) {
    Logger.v("MA_PERFORMANCE", "Dump start uptime to file:$PERFORMANCE_REPORTS_FILENAME begin")
    // Both values go into one record wrapped in '@' and '#', with ';' between the key=value pairs.
    writeReport(context, "@ma_start_uptime_ts=$startUptime;ma_cp_start_uptime_ts=$cpStartUptime#")
    Logger.v("MA_PERFORMANCE", "Dump start uptime to file complete")
}

internal fun hasReportsFile(context: Context): Boolean {
    val file = File(context.filesDir, PERFORMANCE_REPORTS_FILENAME)
    return deleteFile(file, "MA_FILES")
}

internal fun readStartUptimes(context: Context): Map<String, Long?> {
    return runCatching {
        val report = readReport(context)
        // A null report skips parsing and ends in an empty map through orEmpty.
        val data = report?.let(ConfigParser::parseKeyValues)
        Logger.v("MA_PERFORMANCE", "Data from file:$report, key-val:$data")
        data?.let {
            // A missing key maps to null, while a non-numeric value makes toLong throw, which
            // runCatching turns into an empty map after logging.
            mapOf(
                "ma_start_uptime_ts" to it["ma_start_uptime_ts"]?.toLong(),
                "ma_cp_start_uptime_ts" to it["ma_cp_start_uptime_ts"]?.toLong(),
            )
        }.orEmpty()
    }.onFailure {
        Logger.v("MA_PERFORMANCE", "Parse data failed:$it")
    }.onSuccess {
        Logger.v("MA_PERFORMANCE", "Parse data complete:$it")
    }.getOrDefault(mapOf())
}
