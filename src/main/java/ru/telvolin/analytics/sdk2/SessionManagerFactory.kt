/*
 * Builds a new CrashEventCollector on each call and forces the container's lazy controller, query,
 * sender and tracker values at that moment.
 */
package ru.telvolin.analytics.sdk2

internal class SessionManagerFactory(private val container: ServiceContainer) : () -> CrashEventCollector {
    override operator fun invoke() = CrashEventCollector(
        container.dispatchers,
        container.configProvider,
        container.workStateController.value,
        container.autoDataRepository,
        container.eventQuery.value,
        container.eventSender.value,
        container.analyticsTracker.value,
    )
}
