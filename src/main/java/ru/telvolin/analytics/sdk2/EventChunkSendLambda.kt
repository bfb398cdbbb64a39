/*
 * Enriches each queued event through the post-cache enricher, splits the enriched list into chunks
 * and starts one async send per chunk in the receiver scope. Each chunk appends to caller-owned
 * lists: too-large and success flags, sent or failed events, and the last session-removed value.
 * These lists fill only as each deferred added to deferreds completes.
 */
package ru.telvolin.analytics.sdk2

import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

internal class EventChunkSendLambda(
    private val events: MutableList<EmitterEvent>,
    private val chunkSize: Int,
    private val sender: EventPipeline,
    private val maxCount: Int,
    private val sessionList: MutableList<SessionWithRemovedEvent>,
    private val deferreds: MutableList<Deferred<Unit>>,
    private val token: String,
    private val tooLargeFlags: MutableList<Boolean>,
    private val successFlags: MutableList<Boolean>,
    private val sentEvents: MutableList<EmitterEvent>,
    private val failedEvents: MutableList<EmitterEvent>,
    private val lastTimestamp: Ref.ObjectRef<Long?>,
) {
    suspend operator fun CoroutineScope.invoke() {
        // Only the first event gets true for the first-event flag, and every call gets the same
        // sessionList.
        val richEvents = events.mapIndexed { index, event ->
            sender.postCacheEnricher.loadEvents(
                event,
                maxCount,
                sender.configProvider.getConfig().ecommerceLengthLimit,
                index == 0,
                sessionList,
            )
        }

        // Seven events with chunkSize 3 give chunks of 3, 3 and 1. A chunkSize of zero or less
        // makes chunked throw.
        for (part in richEvents.chunked(chunkSize)) {
            deferreds += async<Unit> {
                val chunkEvents = part.map { it.event }
                val networkResult = sender.networkRepository.sendRequest(
                    chunkEvents.toListMessageRequest(),
                    token,
                )

                // Remembers whether the server rejected the chunk as too large
                tooLargeFlags += networkResult.code == HttpURLConnection.HTTP_ENTITY_TOO_LARGE
                successFlags += networkResult.success
                if (networkResult.success) {
                    sentEvents += chunkEvents
                } else {
                    // A failed chunk goes through incrementDepths before it is queued as failed,
                    // never into sentEvents.
                    failedEvents += chunkEvents.incrementDepths()
                }

                // The first non-null value in this chunk overwrites the shared ref, so with
                // several chunks the chunk that finishes last decides it.
                part.firstNotNullOfOrNull { it.eventIdWithSessionRemovedEvent }?.let { sessionRemovedEvent ->
                    lastTimestamp.element = sessionRemovedEvent
                }
            }
        }
    }
}
