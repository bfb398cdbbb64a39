/*
 * Holds one failed funnel event; the default id hashes name, params and type but not timestamp.
 */
package ru.torbetra.analytics.impl.funnel.common.domain

import java.util.Objects

import ru.torbetra.foundation.solution.analytics.EventType

data class FunnelFailedEvent(
    val eventName: String,
    val params: Map<String, Any?>,
    val type: EventType.Funnel.Type,
    val timestamp: Long,
    val id: Int = Objects.hash(eventName, params, type),
)
