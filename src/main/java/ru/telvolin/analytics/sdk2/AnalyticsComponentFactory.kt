/*
 * Builds a new AutoDataCollector on each invoke, passing the container's context, scope and logger
 * plus the storage and settings values read at that moment.
 */
package ru.telvolin.analytics.sdk2

internal class AnalyticsComponentFactory(private val container: ServiceContainer) : () -> Any? {

    override fun invoke(): Any? =
        AutoDataCollector(
            container.appContext,
            container.appScope,
            container.storage.value,
            container.settings.value,
            container.logger,
        )
}
