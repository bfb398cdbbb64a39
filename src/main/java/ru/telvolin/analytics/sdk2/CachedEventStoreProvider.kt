/*
 * Supplies a factory function that builds a CachedEventStore from the container's storage and
 * suspend step.
 */
package ru.telvolin.analytics.sdk2

internal class CachedEventStoreProvider(private val container: ServiceContainer) : () -> Any { override fun invoke(): Any { return CachedEventStore(ServiceContainer.createStorage(container), container.suspendStep as SuspendStep) } }
