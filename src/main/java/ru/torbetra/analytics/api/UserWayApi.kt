/*
 * Contract behind UserWay: session id, readiness flag and event sending.
 */
package ru.torbetra.analytics.api

import ru.torbetra.analytics.api.event.BaseUserWayEvent

interface UserWayApi {
    val sessionId: String
    val isInitialized: Boolean
    fun send(event: BaseUserWayEvent)
}
