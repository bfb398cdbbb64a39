package ru.telvolin.analytics.sdk2

class CachedEventStore(
    private val timeSource: TimeProvider,
    private val cachedForCrashDao: SuspendStep
): EventSender2 {
    override suspend fun sendBatch(list: ArrayList<Any?>): ArrayList<Any?> {
        return arrayListOf<Any?>().apply {
            // Keeps only each saved entry's event, in the order saveBatch returns them.
            cachedForCrashDao.saveBatch(list).forEach { this.add(it.event) }
        }
    }

    override suspend fun sendEvent(event: InternalEvent) {
        // createdAt is wall-clock milliseconds from System.currentTimeMillis. The entity id is
        // passed as 0.
        val timestamp = System.currentTimeMillis()
        cachedForCrashDao.runStepWithCallback(
            CachedEventEntity(
                0L, sessionId = event.meta.session.id, createdAt = timestamp, event = event
            )
        )
    }
}
