/*
 * Manages crash report files in the app's files directory. queryList gets them from
 * listCrashFiles, newest first and already pruned by count and age, then parses each one with
 * CrashSerializer.readCrashFile and drops any file that gives null.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import java.io.File
import kotlin.comparisons.compareValues
import ru.telvolin.analytics.sdk2.logger.Logger

internal class CrashFileStore(
	private val context: Context,
	private val timeSource: TimeProvider
) : EventQuery {


	override fun deleteFile(fileName: String): Boolean {
		// An empty name would resolve to filesDir itself, so it is refused and false is returned.
		return if (fileName.isEmpty()) {
			Logger.d("MA_FILES", "Can't delete empty file name")
			false
		} else {
			deleteFile(File(context.filesDir, fileName), "MA_FILES")
		}
	}

	override fun queryList(config: Configuration2): ArrayList<CachedCrash>? {
		val crashes = listCrashFiles(config)
			?.mapNotNullTo(ArrayList(), CrashSerializer::readCrashFile)
		// Returns null rather than an empty list, both when no files remain and when none of them
		// parse.
		if (crashes != null && crashes.isNotEmpty()) {
			return crashes
		}
		Logger.v("MA_CRASHES", "Has no files")
		return null
	}

	private fun listCrashFiles(config: Configuration2): List<File>? {
		return CrashReportFiles.listCrashReportFiles(context)
			?.sortedWith(NewestFirstComparator())
			?.mapIndexed { index, item ->
				var file: File? = item
				// Example with amountOfFiles 5 and nonRemovableExpiredFiles 2: indexes 0 and 1
				// survive whatever their age, indexes 2 to 4 survive unless expired, and index 5
				// onward is deleted.
				if (index >= config.amountOfFiles) {
					Logger.v("MA_CRASHES", "To much files, i:$index")
					deleteFile(item)
					file = null
				} else if (index >= config.nonRemovableExpiredFiles &&
					CrashReportFiles.isFileExpired(item, timeSource.currentTime(), config.keepFilesPeriodMs)
				) {
					deleteFile(item)
					file = null
				}

				file
			}
			?.filterNotNull()
	}

	internal class NewestFirstComparator : Comparator<File> {

		override fun compare(o1: File, o2: File): Int {
			// The arguments are swapped, so a larger lastModified sorts first.
			return compareValues(o2.lastModified(), o1.lastModified())
		}
	}
}
