package ru.torbetra.appstore.services.api.push

/**
 * The host app's own handling of a received push's payload.
 */
fun interface PushPayloadHandler {

    suspend fun handle(payload: Map<String, String>)

    companion object {
        /** Does nothing with the payload. */
        val EMPTY = PushPayloadHandler { }
    }
}
