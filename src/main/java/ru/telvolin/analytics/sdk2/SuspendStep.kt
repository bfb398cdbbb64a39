package ru.telvolin.analytics.sdk2

/**
 * Шаг, выполняющий suspend-работу.
 */
internal interface SuspendStep {
    /** Выполняет работу для [event]. */
    public abstract suspend fun runStep(event: CachedEventEntity)

    /** Выполняет [runStep] для [event], затем [onStepDone]. */
    public suspend fun runSuspending(event: CachedEventEntity) {
        // onStepDone runs only after runStep returns normally. An exception from runStep skips it.
        runStep(event)
        onStepDone()
    }

    /** Пакетная обработка [batch]. */
    public abstract suspend fun saveBatch(batch: ArrayList<*>): List<CachedEventEntity>

    /** Вызывается после завершения [runStep]. */
    public abstract suspend fun onStepDone()
}
