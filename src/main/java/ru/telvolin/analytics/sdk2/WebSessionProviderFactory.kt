/*
 * Picks the web session implementation from the enabled flag: a WebSessionManager wired to the
 * container's session manager and startup tracker, or an EmptySessionController when disabled.
 */
package ru.telvolin.analytics.sdk2

internal class WebSessionProviderFactory(
    private val enabled: Boolean,
    private val container: ServiceContainer,
) : () -> WebSessionProvider {
    override operator fun invoke(): WebSessionProvider =
        if (enabled) {
            // Each call builds a new manager with its own TimeProvider and forces the lazy startup
            // tracker.
            WebSessionManager(
                dispatchers = container.dispatchers,
                systemCurrentTimeSource = TimeProvider(),
                sessionRepository = container.sessionManager,
                lifecycle = container.appStartupTrackerLazy.value,
            )
        } else {
            EmptySessionController()
        }
}
