/*
 * Builds a new ThreadSnapshotCollector from the container's context on every invocation, so
 * callers never share an instance.
 */
package ru.telvolin.analytics.sdk2

internal class CollectorFactory(
    private val container: ServiceContainer
) : () -> ThreadSnapshotCollector {
    override fun invoke(): ThreadSnapshotCollector {
        return ThreadSnapshotCollector(container.context)
    }
}
