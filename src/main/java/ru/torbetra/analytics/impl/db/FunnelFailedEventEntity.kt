package ru.torbetra.analytics.impl.db

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Every funnel type shares this table, and the type column keeps them apart.
 */
@Entity(tableName = "appsflyer_failed_events")
internal data class FunnelFailedEventEntity(
    @PrimaryKey(true) val id: Int,
    val eventName: String,
    val params: String,
    val timestamp: Long,
    val type: EventType.Funnel.Type
)
