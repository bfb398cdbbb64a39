/*
 * Declares storage operations for sessions and their events, plus default methods that chain
 * several of them in a fixed order. The defaults call only members of this interface, so what each
 * step stores depends on the implementation.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow

internal interface RemoteConfigDao {
    suspend fun insertSession(session: FlowVariants)

    fun findSession(sessionId: String): FlowVariants

    suspend fun storeEvents(events: ArrayList<FlowKeyValue>)

    suspend fun removeEvents(events: List<FlowKeyValue3>)

    suspend fun fetchPendingEvents(): List<FlowKeyValue3>

    suspend fun fetchSentEvents(): List<FlowKeyValue3>

    suspend fun countEvents(): Int

    suspend fun loadPending(): List<FlowKeyValue3>

    suspend fun loadSessionsToSend(): List<FlowVariants2>

    suspend fun saveEvent(sessionId: String): List<FlowKeyValue3>

    suspend fun getEvents(sessionId: String): FlowVariants2?

    suspend fun updateSession(entry: FlowVariants2)

    suspend fun markSent(events: List<FlowKeyValue3>)

    suspend fun saveSession(screen: FlowParameter)

    fun observeEvents(sessionId: String): Flow<List<FlowKeyValue>>

    fun observeSessions(sessionId: String): Flow<List<FlowKeyValue2>>

    suspend fun sendEvent(sessionId: String, screenName: String)

    /**
     * Steps run strictly in this order, so the given events are marked sent before the bundle is
     * updated and the session saved; an exception stops every later step.
     */
    suspend fun sendSessionBatch(session: FlowParameter, events: ArrayList<FlowKeyValue3>, bundle: FlowVariants2) {
        loadPending()
        markSent(events)
        loadSessionsToSend()
        updateSession(bundle)
        saveSession(session)
    }

    suspend fun deleteSentEvents(events: ArrayList<FlowKeyValue3>) {
        fetchSentEvents()
        removeEvents(events)
    }

    // Copies the stored entries of the given session before saving it again
    suspend fun flushSessionEvents(sessionId: String, session: FlowParameter) {
        val events = saveEvent(sessionId)
        fetchPendingEvents()
        // An empty list skips storeEvents; otherwise each entry is copied by flowId, key and value
        // into a list presized to the same count.
        events.takeIf { it.isNotEmpty() }?.let { list ->
            storeEvents(list.mapTo(ArrayList(list.size)) { FlowKeyValue(it.flowId, it.key, it.value) })
        }
        countEvents()
        // When getEvents finds nothing for the id, no session insert happens and only the final
        // save runs.
        getEvents(sessionId)?.let { insertSession(FlowVariants(it.flowId, it.variants)) }
        saveSession(session)
    }
}
