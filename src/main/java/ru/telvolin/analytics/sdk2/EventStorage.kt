package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow

/**
 * Remote config storage (tables fetched_config, default_config, active_config, internal_meta_data, fetched_variants,
 * active_variants), as its Room implementation [FlowConfigDao] declares it. The three transactions are the
 * interface's own steps, which [FlowConfigDao] runs inside one database transaction each.
 */
internal interface EventStorage {
    suspend fun processEvent(flowId: String, key: String): FlowParameter?

    /** Fetched config rows of a flow. */
    suspend fun getEvents(flowId: String): List<FlowKeyValue3>

    suspend fun storeEvents(events: ArrayList<FlowKeyValue>)

    suspend fun markSent(events: List<FlowKeyValue2>)

    suspend fun removeEvents(events: List<FlowKeyValue3>)

    suspend fun saveSession(session: FlowParameter)

    suspend fun fetchSentEvents(session: FlowVariants)

    suspend fun countEvents(session: FlowVariants2)

    suspend fun clearActiveVariants()

    suspend fun clearDefaultConfig()

    suspend fun clearFetchedVariants()

    suspend fun clearActiveConfig()

    suspend fun clearFetchedConfig()

    fun findSession(flowId: String): FlowVariants?

    /** Fetched variants of a flow. */
    suspend fun saveEvent(flowId: String): FlowVariants2?

    fun observeEvents(flowId: String): Flow<List<FlowKeyValue>>

    fun observeSessions(flowId: String): Flow<List<FlowKeyValue2>>

    /** Keeps a fetch: its config rows, its variants and the meta value. */
    suspend fun flushSession(session: FlowParameter, events: ArrayList<FlowKeyValue3>, flowVariant: FlowVariants2) {
        clearFetchedConfig()
        removeEvents(events)
        clearFetchedVariants()
        countEvents(flowVariant)
        saveSession(session)
    }

    /** Replaces the fetched config rows. */
    suspend fun deleteEvents(items: ArrayList<FlowKeyValue3>) {
        clearFetchedConfig()
        removeEvents(items)
    }

    /** Activates what was fetched for [flowId] and keeps the meta value. */
    suspend fun saveMetaData(flowId: String, metaData: FlowParameter) {
        val events = getEvents(flowId)
        clearActiveConfig()
        events.takeIf { it.isNotEmpty() }?.let { list ->
            storeEvents(list.mapTo(ArrayList(list.size)) { FlowKeyValue(it.flowId, it.key, it.value) })
        }
        clearActiveVariants()
        saveEvent(flowId)?.let { fetchSentEvents(FlowVariants(it.flowId, it.variants)) }
        saveSession(metaData)
    }
}
