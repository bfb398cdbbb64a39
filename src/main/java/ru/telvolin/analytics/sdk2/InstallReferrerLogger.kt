/*
 * Logs install referrer responses under one tag, at error level with the throwable when given and
 * otherwise at verbose level.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.logger.Logger

object InstallReferrerLogger {

    private const val TAG = "MA_INSTALL"

    @JvmStatic
    @JvmOverloads
    fun logInstallReferrer(msg: String, e: Throwable? = null) {
        e?.let {
            Logger.e(TAG, "InstallReferrerResponse:$msg", e)
        } ?: run {
            Logger.v(TAG, "InstallReferrerResponse:$msg")
        }
    }

}
