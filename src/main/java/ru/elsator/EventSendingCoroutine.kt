/*
 * Sends each event URL through the ads API in turn and records failures instead of stopping. It
 * returns a SendEventError with the failure codes and the event count, or null when every send
 * succeeds.
 */
package ru.elsator

import android.util.Log

internal class EventSendingCoroutine(
    private val events: List<String>,
    private val eventSender: AdsApiHolder,
    private val retryLimit: Int?
) {
    suspend fun send(): SendEventError? {
        val codes = arrayListOf<Int>()
        val api = eventSender.api
        events
            .forEach { url ->
                runCatching { api.fetchAd(url, retryLimit) }
                    .mapCatching {
                        if (!it.isSuccessful) throw ResponseCodeException(it.code(), it.message()) else Unit
                    }.onFailure {
                        AdLogger.log(Log.DEBUG, "Event wasn't sent. Cause: ${it.localizedMessage}", null)
                        // Failures without an HTTP status, such as network errors, are recorded as
                        // -1.
                        val code = when (it) {
                            is ResponseCodeException -> it.code
                            else -> -1
                        }
                        codes.add(code)
                    }
            }
        // For example, three URLs where one returns 500 give codes [500] and a total of 3.
        return when (codes.isEmpty()) {
            true -> null
            else -> SendEventError(codes, events.size)
        }
    }
}
