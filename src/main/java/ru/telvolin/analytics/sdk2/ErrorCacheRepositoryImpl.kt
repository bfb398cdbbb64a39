/*
 * Keeps error events in an EventStore and removes cached crash files once their events are saved.
 * Every store call is wrapped in runCatching, so a failure becomes Unit, zero or an empty list
 * instead of an exception reaching the caller; count and load failures are also logged. Events are
 * EmitterEvent on the outside and ErrorEventEntity in the store, copied field by field in both
 * directions.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import ru.telvolin.analytics.sdk2.logger.Logger

internal class ErrorCacheRepositoryImpl(
    val errorEventDao: EventStore,
    val cachedCrashesSource: EventQuery,
) : EventCacheContract {

    private val logTag = "MA_ERRORS_CACHE"

    override suspend fun removeEvents(ids: ArrayList<Long>) = runCatching {
        errorEventDao.markDelivered(ids)
    }.getOrDefault(Unit)

    /**
     * The events go back to the queue, each with one more attempt.
     */
    override suspend fun removeEvents(events: List<EmitterEvent>) = runCatching {
        events.forEach { e -> errorEventDao.retryEvent(ErrorEventEntity(e.event, e.eventId, e.attemptNumber, e.isSending), 0) }
    }.getOrDefault(Unit)

    override suspend fun insertEventModels(events: List<EmitterEvent>) = runCatching {
        val entities = events.map { e ->
            ErrorEventEntity(
                event = e.event,
                eventId = e.eventId,
                attemptNumber = e.attemptNumber,
                isSending = e.isSending,
            )
        }
        entities.forEach { errorEventDao.saveEvent(it) }
    }.getOrDefault(Unit)

    override suspend fun countEvents(): Int = runCatching {
        errorEventDao.countPending()
    }.getOrElse {
        Logger.e(logTag, "Can't count errors", it)
        0
    }

    override suspend fun addEvent(event: EmitterEvent, cacheSize: Int) = runCatching {
        // Take the cached crash file name out of the event parameters, if present
        val callbackKey = "ma_cr_fn"
        // A string under ma_cr_fn is taken out of the event data before saving, so the stored
        // event does not carry it; if the data map is not mutable the key stays in place.
        val uniqueKey: String? =
            if (event.event.mmEvent.eventData.get(callbackKey) as? String != null) {
                val uniqueKeyFromJson = event.event.mmEvent.eventData.get(callbackKey) as String
                (event.event.mmEvent.eventData as? MutableMap<String, Any?>)?.remove(callbackKey)
                uniqueKeyFromJson
            } else {
                null
            }

        val dbEvent = ErrorEventEntity(
            event = event.event,
            eventId = event.eventId,
            attemptNumber = event.attemptNumber,
            isSending = event.isSending
        )
        val result = errorEventDao.saveEvent(dbEvent)
        // The crash file is deleted only after a non-negative save result, so if saving throws or
        // reports failure the file is kept; an empty key deletes nothing.
        if (result >= 0 && uniqueKey != null && uniqueKey.isNotEmpty()) {
            cachedCrashesSource.deleteFile(uniqueKey)
        }
    }.getOrDefault(Unit)

    /**
     * On an upstream error the flow emits a single 0 and then completes.
     */
    override fun observeEventCount(): Flow<Int> =
        errorEventDao.observeCount().catch { emit(0) }

    override suspend fun clearEvents() = runCatching {
        errorEventDao.removeStale()
    }.getOrDefault(Unit)

    /**
     * Returns the page from loadEventsPage as EmitterEvents, or an empty list after logging if
     * loading or mapping fails.
     */
    override suspend fun removeExpiredEvents(): List<EmitterEvent> =
        runCatching {
            errorEventDao.loadEventsPage()
                .map {
                    EmitterEvent(
                        event = it.event,
                        eventId = it.eventId,
                        attemptNumber = it.attemptNumber,
                        isSending = it.isSending,
                    )
                }
        }.getOrElse { e ->
            Logger.e(logTag, "parse error", e)
            listOf()
        }
}
