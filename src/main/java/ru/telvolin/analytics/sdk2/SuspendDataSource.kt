/*
 * Suspending source that fetches either everything or a result for a given list of items.
 */
package ru.telvolin.analytics.sdk2

internal interface SuspendDataSource {
    suspend fun fetchAll(): Any
    suspend fun fetchItems(items: List<*>): Any
}
