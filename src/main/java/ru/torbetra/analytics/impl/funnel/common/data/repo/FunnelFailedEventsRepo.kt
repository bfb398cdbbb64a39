/*
 * Stores, lists and deletes failed funnel events through the DAO, mapping between domain objects
 * and rows with the mapper so callers never handle rows or JSON params.
 */
package ru.torbetra.analytics.impl.funnel.common.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao
import ru.torbetra.analytics.impl.funnel.common.data.mappers.FunnelFailedEventMapper
import ru.torbetra.analytics.impl.funnel.common.domain.FunnelFailedEvent
import ru.torbetra.foundation.solution.analytics.EventType.Funnel.Type

@Singleton
internal class FunnelFailedEventsRepo @Inject constructor(
    private val dao: FunnelFailedEventsDao,
    private val mapper: FunnelFailedEventMapper
) {

    suspend fun saveFailedEvent(event: FunnelFailedEvent) {
        dao.insert(mapper.toEntity(event))
    }

    suspend fun deleteEventById(eventId: Int) {
        dao.deleteEventById(eventId)
    }

    /**
     * Every row is mapped in turn, so params text that Gson cannot parse fails the whole call; no
     * matching rows gives an empty list.
     */
    suspend fun getAllFailedEventsByType(type: Type): List<FunnelFailedEvent> =
        dao.getAllByType(type).map { mapper.fromEntity(it) }


    suspend fun deleteOldEventsByTimestampAndType(cutoffTimestamp: Long, type: Type) {
        dao.deleteOldEventsByTimestampAndType(cutoffTimestamp, type)
    }
}
