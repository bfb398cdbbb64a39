/*
 * Forwards each session the owner's repository emits to its uncaught-exceptions source, suspending
 * while it collects.
 */
package ru.telvolin.analytics.sdk2

public class StateFlowObserver(
    private val owner: CrashEventCollector
) {
    public suspend fun observe(): Unit = with (owner.sessionRepository) {
        session.collect { session ->
            owner.uncaughtExceptionsSource.onSessionChanged(session)
        }
    }
}
