/*
 * Persists and drains SessionWithRemovedEvent records through a CounterStore, converting them with
 * toCc on the way in and toRb on the way out. Both methods log and swallow storage errors but
 * rethrow CancellationException, so coroutine cancellation still propagates.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.logger.Logger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Класс для работы с данными об удалённых ивентах сессии.
 */
internal class SessionRemovedEventsRepository(private val sessionWithRemovedEventDao: CounterStore) : SuspendStorage {

    override suspend fun storeEvents(events: List<SessionWithRemovedEvent>) {
        runCatching {
            val entities = events.mapTo(ArrayList()) { it.toCc() }
            sessionWithRemovedEventDao.saveCounts(entities)
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Logger.v("MA_SESSION", "RemovedEvents remove by id error:${e}")
        }
    }

    override suspend fun clearEvents(): List<SessionWithRemovedEvent> {
        // On any failure other than cancellation, the caller receives an empty list.
        return runCatching {
            val entities = sessionWithRemovedEventDao.clearCounts()
            entities.map { it.toRb() }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Logger.v("MA_SESSION", "RemovedEvents get all error:${e}")
        }.getOrDefault(emptyList())
    }
}
