package ru.telvolin.analytics.sdk2

/**
 * Wraps ErrorEventDao.Defaults.loadAndMarkEvents so the repository call can be passed around as a
 * suspend callable.
 */
class SuspendFetchLambda(private val repository: ErrorEventDaoImpl) {
    suspend operator fun invoke(): List<EventsChunk> = ErrorEventDao.Defaults.loadAndMarkEvents(repository)
}
