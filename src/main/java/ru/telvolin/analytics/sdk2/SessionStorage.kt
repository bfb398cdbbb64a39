/*
 * Contract for a session store: state, expiry check, saving, payload sending and pending-event
 * loading.
 */
package ru.telvolin.analytics.sdk2

internal interface SessionStorage {
    val state: InitInfo
    val lastTimestamp: Long?

    fun isExpired(timestamp: Long): Boolean

    fun saveState(state: InitInfo)

    suspend fun sendPayload(
        body: String?,
    )

    @Suppress("ReturnCount")
    suspend fun loadPendingEvents(): String?
}
