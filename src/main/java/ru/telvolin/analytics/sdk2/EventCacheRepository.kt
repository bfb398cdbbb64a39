/*
 * Passes each event storage call through to EventRepository2 and catches failures, so callers get
 * an empty list, zero or nothing instead of an exception. Only findById and getCount log what they
 * catch. insertEvent is the only method that also writes to CounterStore, and it does so under the
 * class's mutex.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Обертка над DAO событий, которая не пробрасывает ошибки наружу.
 */
internal class EventCacheRepository(
    private val commonEventDao: EventRepository2,
    private val sessionWithRemovedEventDao: CounterStore
) : AnalyticsDao {

    /**
     * Serializes insertEvent calls, so one status update and its counter additions finish before
     * the next call begins.
     */
    private val mutex = Mutex()

    override fun observeCount(): Flow<Int> {
        // On an upstream error the flow emits a single 0 and then completes, so collectors get no
        // further updates.
        return commonEventDao.observeEvents().catch { emit(0) }
    }

    override suspend fun findById(id: Int): List<EmitterEvent> {
        return try {
            commonEventDao.loadEventsPage(id)
        } catch (e: Throwable) {
            Logger.e(tag = "MA_EVENTS_CACHE", msg = "Parse error", throwable = e)
            emptyList()
        }
    }

    override suspend fun insertAll(values: ArrayList<EmitterEvent>) {
        runCatching {
            commonEventDao.saveEvents(values)
        }
    }

    override suspend fun saveAll(values: List<EmitterEvent>) {
        runCatching {
            commonEventDao.saveEvents(values)
        }
    }

    override suspend fun deleteByIds(ids: List<Long>) {
        runCatching {
            commonEventDao.deleteEvents(ids)
        }
    }

    override suspend fun updateEvents(events: List<EmitterEvent>) {
        // Events that were not sent go back to the queue with one more attempt.
        runCatching {
            // For example, an event at attemptNumber 2 is saved with attemptNumber 3 and isSending
            // false.
            commonEventDao.saveEvents(events.map { it.copy(isSending = false, attemptNumber = it.attemptNumber + 1) })
        }
    }

    override suspend fun insertEvent(
        event: EmitterEvent,
        sessionCounter: Int,
    ) {
        runCatching {
            mutex.withLock {
                val deletedEvents = commonEventDao.updateEventStatus(
                    event = event,
                    sessionCounter = sessionCounter
                )
                // Each entry's value is added to CounterStore under its key while the mutex is
                // still held.
                deletedEvents.forEach { entry ->
                    sessionWithRemovedEventDao.addCount(entry.key, entry.value)
                }
            }
        }
    }

    override suspend fun getCount(): Int {
        return try {
            commonEventDao.getPendingEvents()
        } catch (e: Throwable) {
            Logger.e(tag = "MA_EVENTS_CACHE", msg = "Can't count events", throwable = e)
            0
        }
    }

    override suspend fun clearAll() {
        // Events left marked as sending (an upload that never finished) go back to the queue.
        runCatching {
            commonEventDao.getSession()
        }
    }
}
