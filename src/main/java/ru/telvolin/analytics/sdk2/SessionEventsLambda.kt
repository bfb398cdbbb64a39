package ru.telvolin.analytics.sdk2

/**
 * Возвращает варианты, сохранённые для sessionId, или пустой список, если записи нет.
 */
internal class SessionEventsLambda(
    private val repository: RemoteConfigRepository2,
    private val sessionId: String
) {

    suspend operator fun invoke(): ExperimentVariants {
        // A missing record yields an empty variant list rather than null, so callers need no null
        // check.
        val record = repository.remoteConfigDao.findSession(sessionId)
        if (record != null) {
            return ExperimentVariants(record.variants)
        }
        return ExperimentVariants(emptyList())
    }
}
