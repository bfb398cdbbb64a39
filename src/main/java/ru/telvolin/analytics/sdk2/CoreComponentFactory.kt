package ru.telvolin.analytics.sdk2

internal class CoreComponentFactory(
    private val container: ServiceContainer,
) {
    /**
     * Each create call builds a new CrashFileStore from the container's context and a wall-clock
     * time source.
     */
    fun create() = CrashFileStore(
        container.context,
        TimeProvider(),
    )
}
