/*
 * When invoked, passes the stored event name and flush limit to the store's addCount and suspends
 * until it returns.
 */
package ru.telvolin.analytics.sdk2

/**
 * Вызывает [CounterStore.addCount] с заданными параметрами.
 */
internal class PendingEventJob(
    private val store: SessionRemovedEventDao,
    private val eventName: String,
    private val flushLimit: Int,
) {
    suspend operator fun invoke() {
        store.addCount(eventName, flushLimit)
    }
}
