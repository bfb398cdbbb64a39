/*
 * Sends an event by fetching its URL through AdApi on the caller's coroutine. Any failure of the
 * fetch is logged at debug level instead of propagating.
 */
package ru.elsator

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class EventSender(
    private val elsatorAdsApi: AdApi
) : EventSink, ViewFactory {
    private val scope = CoroutineScope(Dispatchers.IO)

    suspend fun sendEvent(
        eventUrl: String,
    ) {
        try {
            elsatorAdsApi.fetchAdUrl(eventUrl)
        } catch (e: Throwable) {
            AdLogger.log(Log.DEBUG, "Error wasn't sent. Cause: ${e.localizedMessage}", null)
        }
    }
}
