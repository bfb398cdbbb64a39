/*
 * Adapts an EventSource2 store to the ErrorEventsDao contract, copying fields one by one between
 * its rows and ErrorEventEntity. Most methods turn a source failure into an empty list, Unit or 0
 * instead of throwing. Inserts run under one Mutex, and every entry the count update returns goes
 * to the ChunkProcessor before the lock is released.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.telvolin.analytics.sdk2.logger.Logger

internal class EcommerceEventCache(
    private val ecommerceEventDao: EventSource2,
    private val sessionWithRemovedEcommerceDao: ChunkProcessor,
) : ErrorEventsDao {

    /**
     * Only insertEvent takes this lock, so two concurrent inserts cannot interleave their count
     * update and processor calls.
     */
    private val mutex = Mutex()

    override suspend fun loadEventsPage(page: Int): List<ErrorEventEntity> {
        // Load failures and mapping failures both end in the catch below, so an empty page may
        // mean an error.
        return try {
            ecommerceEventDao.loadEvents(page).map {
                ErrorEventEntity(it.event, it.eventId, it.attemptNumber, it.isSending)
            }
        } catch (e: Throwable) {
            Logger.e("MA_EVENTS_CACHE", "Parse error", e)
            emptyList()
        }
    }

    override suspend fun markEventsSending(list: ArrayList<Long>) = runCatching { ecommerceEventDao.markSent(list) }.getOrDefault(Unit)

    /**
     * On failure the error is logged and an empty list is returned instead of throwing.
     */
    override suspend fun getAllEvents() = runCatching {
        // Only the page whose index fetchNext returns is loaded, not every stored page.
        ecommerceEventDao.loadEvents(ecommerceEventDao.fetchNext()).map { ErrorEventEntity(it.event, it.eventId, it.attemptNumber, it.isSending) }
    }.onFailure { e ->
        Logger.e("MA_EVENTS_CACHE", "Can't count events", e)
    }.getOrDefault(emptyList())

    override suspend fun deleteEvents(list: List<Long>) = runCatching {
        ecommerceEventDao.removeEvents(ArrayList(list))
    }.getOrDefault(Unit)

    override suspend fun insertEvent(event: ErrorEventEntity, attemptNumber: Int) {
        // Failures are swallowed; the lock is released on any exception.
        runCatching {
            mutex.withLock {
                // The key and value of each returned entry go to runInSessionTransaction, in
                // iteration order.
                ecommerceEventDao.updateEventCount(event.toEntity(), attemptNumber).forEach {
                    sessionWithRemovedEcommerceDao.runInSessionTransaction(it.key, it.value)
                }
            }
        }
    }

    private fun ErrorEventEntity.toEntity() =
        EcommerceEventEntity(this.event, this.eventId, this.attemptNumber, this.isSending)

    override fun observeEventCount(): Flow<Int> {
        // If the upstream fails, the flow emits a single 0 and then completes.
        return ecommerceEventDao.getEventFlow().catch { emit(0) }
    }

    override suspend fun clearEvents() {
        runCatching { ecommerceEventDao.getLastEvent() }
    }
}
