/*
 * Reads and overwrites one report file in the app's files directory and deletes given files,
 * turning any exception into a null or false result and logging each outcome at verbose level.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import ru.telvolin.analytics.sdk2.logger.Logger
import java.io.File
import java.io.FileReader
import java.io.FileWriter

internal fun readReport(context: Context): String? =
    runCatching {
        FileReader(File(context.filesDir, "mtsa-performance-reports")).use { it.readText() }
    }.onFailure {
        Logger.v("MA_PERFORMANCE", "Reading file failure:$it")
    }.onSuccess {
        Logger.v("MA_PERFORMANCE", "Reading file success:$it")
    }.getOrNull()

/**
 * FileWriter opens without append, so each call replaces the whole file and only the latest text
 * is kept; failures are logged and dropped.
 */
internal fun writeReport(
    context: Context,
    text: String,
) {
    runCatching {
        FileWriter(File(context.filesDir, "mtsa-performance-reports")).use { it.write(text) }
    }.onFailure {
        Logger.v("MA_PERFORMANCE", "Writing to file failure:$it")
    }.onSuccess {
        Logger.v("MA_PERFORMANCE", "Writing to file success:mtsa-performance-reports")
    }
}


internal fun deleteFile(
    file: File,
    tag: String = "MA_FILES",
) = runCatching {
    // A missing file returns false without calling delete, so false means either absent or not
    // removed.
    return@runCatching if (file.exists()) {
        val result = file.delete()
        Logger.v(tag, "Deleting file:${file.name}, res:$result")
        result
    } else {
        Logger.v(tag, "Deleting not existed file:${file.name}")
        false
    }
}.onFailure {
        Logger.v(tag, "Deleting file:${file.name}, failure:$it")
    }.getOrDefault(false)
