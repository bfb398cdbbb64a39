/*
 * Builds a new MtsPerformanceImpl on each call from the container's lazily created SDK core, its
 * dispatchers and settings, and its app config.
 */
package ru.telvolin.analytics.sdk2

internal class SessionTrackerFactory(
    private val container: ServiceContainer
) : () -> SessionTracker {
    override fun invoke() = MtsPerformanceImpl(
        core = container.sdkApiLazy.value,
        appConfig = container.appConfig,
        dispatchers = container.dispatchersLazy.value,
        sdkSettings = container.settingsHolderLazy.value.getSettings()
    )
}
