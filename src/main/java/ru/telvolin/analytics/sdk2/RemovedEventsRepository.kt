/*
 * Reads and writes removed-event session records through the chunk processor, converting between
 * stored rows and session entities, and logs failures instead of throwing them.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Получение и удаление удалённых событий сессий, хранящихся в БД [sessionWithRemovedEcommerceDao]
 */
internal class RemovedEventsRepository(
    private val sessionWithRemovedEcommerceDao: ChunkProcessor
) : SuspendDataSource {
    override suspend fun fetchAll(): List<SessionWithRemovedEvent> {
        return try {
            sessionWithRemovedEcommerceDao.findAll().map {
                it.toConfigEntity()
            }
        } catch (e: Throwable) {
            Logger.v("MA_SESSION", "RemovedEvents get all error:$e")
            // Any failure returns an empty list, so callers cannot tell a failed read from having
            // no records.
            emptyList<SessionWithRemovedEvent>()
        }
    }

    override suspend fun fetchItems(items: List<*>) {
        try {
            // Every item must be a SessionWithRemovedEvent. A wrong type throws while mapping,
            // before the insert, so nothing is written.
            val dbModels = items.mapTo(ArrayList()) { (it as SessionWithRemovedEvent).toConfigModel() }
            sessionWithRemovedEcommerceDao.insertAllInTransaction(dbModels)
        } catch (e: Throwable) {
            Logger.v("MA_SESSION", "RemovedEvents remove by id error:$e")
        }
    }

}
