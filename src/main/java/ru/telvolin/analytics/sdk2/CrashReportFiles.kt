/*
 * Static helpers for crash report files in the app's files directory: creating a file named from a
 * time and a thread id, listing files that carry the name marker, writing, reading and checking
 * age. Each helper wraps its I/O in runCatching and logs the outcome under the MA_FILES tag. On
 * failure it returns null or false, or just returns, instead of throwing. writeToFile and
 * readFromFile open their own writer or reader, then close it after the guarded operation.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import ru.telvolin.analytics.sdk2.logger.Logger
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.Date
import kotlin.io.readText
import kotlin.math.abs

internal class CrashReportFiles {
    companion object {

        @JvmStatic
        fun openReader(file: File): BufferedReader? {
            val brResult = kotlin.runCatching {
                BufferedReader(FileReader(file))
            }.onFailure {
                Logger.v(tag = "MA_FILES", msg = "Fail to create BR:$it")
            }.onSuccess {
                Logger.v(tag = "MA_FILES", msg = "BR created")
            }
            return brResult.getOrNull()
        }

        @JvmStatic
        fun createCrashReportFile(context: Context, threadId: String, timeInMillis: Long): File? {
            val fileResult = runCatching {
                // createNewFile returns false for a file that already exists, but that result is
                // not used. exists() decides, so an existing file with the same name is returned
                // and reused.
                File(context.filesDir, buildCrashReportFileName(threadId, timeInMillis)).run {
                    createNewFile()
                    return@run if (exists()) this else null
                }
            }.onFailure {
                Logger.v(tag = "MA_FILES", msg = "File not created:$it")
            }.onSuccess {
                Logger.v(tag = "MA_FILES", msg = "File name:${it?.name}")
            }
            return fileResult.getOrNull()
        }

        @JvmStatic
        fun buildCrashReportFileName(threadId: String, timeInMillis: Long): String {
            // Example: time 1000 and thread "main" give "1000-main-mtsa-crash-reports". The
            // trailing marker is what listCrashReportFiles looks for.
            return "$timeInMillis-$threadId-mtsa-crash-reports"
        }

        @JvmStatic
        fun listCrashReportFiles(context: Context): ArrayList<File>? {
            val filesResult = runCatching {
                // listFiles returns null when filesDir cannot be listed. The method then returns
                // null rather than an empty list.
                context.filesDir.listFiles()
            }.onFailure {
                Logger.v(tag = "MA_FILES", msg = "File access error:$it")
            }
            return filesResult.getOrNull()?.let { files ->
                ArrayList<File>().apply {
                    files.forEach {
                        // Matching is by substring, so any file whose name contains the marker is
                        // kept, not only names built by buildCrashReportFileName.
                        if (it.exists() && it.name.contains("mtsa-crash-reports")) {
                            add(it)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun writeToFile(file: File, str: String?, len: Int) {
            // FileWriter opened without the append flag truncates the file, so each call replaces
            // the earlier content.
            val bw: BufferedWriter? = openWriter(file)
            runCatching {
                // Записывается не более len символов
                val text = str?.substring(0 until len.coerceAtMost(str.length))
                bw?.append(text)
                bw?.flush()
            }.onFailure {
                Logger.v(tag = "MA_FILES", msg = "Writing to file failed:$it")
            }.onSuccess {
                Logger.v(tag = "MA_FILES", msg = "Writing to file successful")
            }
            bw?.close()
        }

        @JvmStatic
        fun openWriter(file: File): BufferedWriter? {
            val bwResult = runCatching {
                BufferedWriter(FileWriter(file))
            }.onFailure {
                Logger.v(tag = "MA_FILES", msg = "Fail to create BW:$it")
            }.onSuccess {
                Logger.v(tag = "MA_FILES", msg = "BW created")
            }
            return bwResult.getOrNull()
        }

        @JvmStatic
        fun readFromFile(file: File): String? {
            val br = openReader(file)

            val result = runCatching {
                // readText loads the whole file into a single string.
                br?.readText()
            }.onFailure {
                Logger.v(tag = "MA_FILES", msg = "Reading from file failed:$it")
            }.onSuccess {
                Logger.v(tag = "MA_FILES", msg = "Reading from file successful")
            }
            br?.close()
            return result.getOrNull()
        }

        @JvmStatic
        fun isFileExpired(file: File, currentDate: Long, fileLifeTimeMillis: Long): Boolean {
            return runCatching {
                val lastModifyDate = file.lastModified()
                (abs(currentDate - lastModifyDate) > fileLifeTimeMillis).apply {
                    Logger.d(tag = "MA_FILES", msg = "Is file expired:$this, modify date:${Date(lastModifyDate)}")
                }
            }.getOrDefault(false)
        }

    }
}
