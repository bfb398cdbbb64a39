/*
 * Converts failed funnel events between domain model and database row; only params changes form,
 * going to a JSON string via Gson and back.
 */
package ru.torbetra.analytics.impl.funnel.common.data.mappers

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.analytics.impl.db.FunnelFailedEventEntity
import ru.torbetra.analytics.impl.funnel.common.domain.FunnelFailedEvent

internal class FunnelFailedEventMapper @Inject constructor(
    private val gson: Gson
) {

    /**
     * The cast assumes the stored text is a JSON object; numbers may come back as a different type
     * than they were saved with, depending on how the injected Gson reads them.
     */
    fun fromEntity(entity: FunnelFailedEventEntity) = FunnelFailedEvent(
        id = entity.id,
        eventName = entity.eventName,
        params = gson.fromJson(entity.params, Map::class.java) as Map<String, Any>,
        type = entity.type,
        timestamp = entity.timestamp
    )

    fun toEntity(event: FunnelFailedEvent) = FunnelFailedEventEntity(
        id = event.id,
        eventName = event.eventName,
        params = gson.toJson(event.params),
        type = event.type,
        timestamp = event.timestamp
    )
}
