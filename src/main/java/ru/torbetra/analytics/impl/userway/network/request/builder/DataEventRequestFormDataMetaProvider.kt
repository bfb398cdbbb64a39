package ru.torbetra.analytics.impl.userway.network.request.builder

import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest

internal class DataEventRequestFormDataMetaProvider @Inject constructor() {

    /**
     * Meta fields sent alongside the per-track data; sendTimeMs is the request time converted with
     * toLong, or empty when the request has no time.
     */
    fun provide(reqest: DataEventRequest): Map<String, String> {
        return mapOf(
            "app" to reqest.applicationType,
            "session_id" to reqest.sessionId,
            "sendTimeMs" to reqest.time
                ?.toLong()
                ?.toString()
                .orEmpty()
        )
    }
}
