/*
 * Enriches each input event through the owner's cache enricher, splits the enriched events into
 * chunks of chunkSize and starts one async send per chunk in the given scope. Results go into
 * caller-owned lists: a 413 flag and a success flag per chunk, the sent events or the
 * depth-incremented unsent events, and a timestamp reference. run only launches the sends, so
 * callers must await the collected deferreds before reading those lists. Entries are appended as
 * each chunk finishes.
 */
package ru.telvolin.analytics.sdk2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class EventChunkSender(
    private val inputEvents: List<EmitterEvent>,
    private val chunkSize: Int,
    private val owner: EventsEmitter,
    private val limit: Int,
    private val richEvents: List<SessionWithRemovedEvent>,
    private val deferreds: MutableList<Deferred<Any?>>,
    private val key: String,
    private val flags: MutableList<Boolean>,
    private val flags2: MutableList<Boolean>,
    private val sentEvents: MutableList<EmitterEvent>,
    private val unsentEvents: MutableList<EmitterEvent>,
    private val timestamp: Ref.ObjectRef<Long>
) {
    suspend fun run(scope: CoroutineScope) {

            // Prepare events.
            val events = buildList {
                inputEvents.forEachIndexed { index, emitterEvent ->
                    val notifyAuthech = index == 0

                    val richEvent = owner.postCacheEnricher.loadEvents(
                        emitterEvent,
                        limit,
                        owner.configProvider.getConfig().eventStorageLimit,
                        notifyAuthech,
                        richEvents
                    )
                    add(richEvent)
                }
            }

            // For example, 5 events with chunkSize 2 give chunks of 2, 2 and 1, so three deferreds
            // are added. chunked throws if chunkSize is not positive.
            events.chunked(chunkSize).forEach { richEventsChunk ->
                deferreds += scope.async {
                    val rawEvents = richEventsChunk.map { it.event }
                    val res = owner.networkRepository.sendRequest(
                        rawEvents.toListMessageRequest(),
                        key
                    )
                    // Every finished chunk appends one entry to each of flags and flags2, so the
                    // two lists stay the same length. A 413 code is recorded apart from the
                    // success result.
                    flags.add(res.code == 413)
                    flags2.add(res.success)
                    if (res.success) {
                        sentEvents += rawEvents
                    } else {
                        // Failed events are kept for another attempt with their depths
                        // incremented.
                        unsentEvents += rawEvents.incrementDepths()
                    }
                    // The first event in the chunk with a non-null eventIdWithSessionRemovedEvent
                    // sets the timestamp. Across chunks, the last one to finish wins.
                    richEventsChunk.firstNotNullOfOrNull { it.eventIdWithSessionRemovedEvent }?.let {
                        timestamp.element = it
                    }
                }
            }
        }
}
