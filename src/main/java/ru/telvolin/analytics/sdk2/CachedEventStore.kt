/*
 * Hands events to cachedForCrashDao: sendEvent wraps one event with its session id and the current
 * wall-clock millis, while sendBatch passes string keys to saveBatch and returns the events held
 * by the entities it yields, in their order.
 */
package ru.telvolin.analytics.sdk2

internal class CachedEventStore(
    private val timeSource: TimeProvider,
    private val cachedForCrashDao: SuspendStep
): CachedEventsDataSource {
    override suspend fun sendBatch(list: ArrayList<String>): List<InternalEvent> {
        return arrayListOf<InternalEvent>().apply {
            cachedForCrashDao.saveBatch(list).forEach { this.add(it.event) }
        }
    }

    override suspend fun sendEvent(event: InternalEvent) {
        val timestamp = System.currentTimeMillis()
        cachedForCrashDao.runSuspending(
            CachedEventEntity(
                0L, sid = event.meta.session.sessionId, timeStamp = timestamp, event = event
            )
        )
    }
}
