package ru.torbetra.crashhandler.impl

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Timber tree that sends warnings and above to Crashlytics as non-fatal exceptions, after tagging
 * each one with enrichForLog.
 */
internal class CrashlyticsTree : Timber.Tree() {

    /**
     * Only WARN, ERROR and ASSERT get past this filter.
     */
    private val excludedLevels = listOf(Log.VERBOSE, Log.DEBUG, Log.INFO)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority in excludedLevels) return

        // If getInstance fails, the log is skipped silently rather than throwing from inside
        // logging.
        val crashlytics = try {
            FirebaseCrashlytics.getInstance()
        } catch (e: Throwable) {
            null
        }
        crashlytics?.apply {
            enrichForLog(priority, tag, message)
            if (t == null) {
                // With no throwable, a synthetic Exception carries the tag and message so the
                // event is still recorded.
                recordException(Exception("tag: $tag, message: $message"))
            } else {
                recordException(t)
            }
        }
    }
}
