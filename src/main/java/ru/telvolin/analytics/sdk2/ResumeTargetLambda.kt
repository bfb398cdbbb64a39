/*
 * Invoking it suspends until the tracker's flushPendingEvents call returns.
 */
package ru.telvolin.analytics.sdk2

internal class ResumeTargetLambda(private val tracker: EventTracker) {
    suspend operator fun invoke() {
        tracker.flushPendingEvents()
    }
}
