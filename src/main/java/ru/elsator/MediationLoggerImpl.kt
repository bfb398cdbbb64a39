/*
 * Routes mediation warnings to AdLogger at WARN level, with no throwable.
 */
package ru.elsator

import android.util.Log
import ru.elsator.mediation.MediationLogger

class MediationLoggerImpl: MediationLogger {
    override fun w(msg: String) {
        AdLogger.log(Log.WARN, msg, null)
    }
}
