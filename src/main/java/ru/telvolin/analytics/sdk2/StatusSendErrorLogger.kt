/*
 * Logs a failed status send at verbose level, callable as a function value or through the static
 * logError.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.logger.Logger

internal object StatusSendErrorLogger : (Throwable) -> Unit {
    @JvmStatic
    fun logError(throwable: Throwable) {
        Logger.v("MA_NETWORK", "Status send data error:$throwable")
    }

    override fun invoke(throwable: Throwable) {
        logError(throwable)
    }
}
