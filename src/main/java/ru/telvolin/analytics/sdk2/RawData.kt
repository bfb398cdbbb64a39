/*
 * Bundles an emitter event with counts, limits, client and device strings, the last config and
 * removed-event sessions into one value.
 */
package ru.telvolin.analytics.sdk2

internal data class RawData(
    val event: EmitterEvent,
    val eventsCount: Int,
    val storageLimit: Int,
    val isFirstEvent: Boolean,
    val clientPackageName: String,
    val cookieMatchingId: String?,
    val device: String,
    val product: String,
    val lastPublicConfig: Map<String, Any?>?,
    val sessionsWithRemovedEvent: List<SessionWithRemovedEvent>
)
