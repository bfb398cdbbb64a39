/*
 * A Room row in sessions_with_removed_events. It is keyed by a sessionId the caller supplies,
 * since Room does not generate it, and holds an index and countRemoved.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sessions_with_removed_events")
internal data class SessionWithRemovedEventEntity(
    @PrimaryKey(autoGenerate = false)
    val sessionId: String = "",
    val sessionIndex: Int = 0,
    val countRemoved: Int = 0
)
