package ru.telvolin.analytics.sdk2

/**
 * Wraps ErrorEventDaoImpl.loadEventsPage so the repository call can be passed around as a
 * suspend callable.
 */
internal class SuspendFetchLambda(private val repository: ErrorEventDaoImpl) {
    suspend operator fun invoke(): List<ErrorEventEntity> = repository.loadEventsPage()
}
