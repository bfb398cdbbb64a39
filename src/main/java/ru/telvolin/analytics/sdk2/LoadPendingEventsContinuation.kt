/*
 * Suspends on the repository's loadPendingEvents and returns its result.
 */
package ru.telvolin.analytics.sdk2

internal class LoadPendingEventsContinuation(
    private val owner: SettingsRepository
) {
    suspend fun execute() = owner.loadPendingEvents()
}
