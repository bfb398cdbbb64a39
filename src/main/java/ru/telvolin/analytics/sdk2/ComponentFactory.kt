/*
 * Each call builds a new SessionManager from a fresh ElapsedClock, a config lookup through the
 * container's lazy API, and the database's token DAO.
 */
package ru.telvolin.analytics.sdk2

internal class ComponentFactory(
    private val container: ServiceContainer,
) : () -> Any {
    override fun invoke(): Any = SessionManager(
        elapsedTimeSource = Companion(),
        configProvider = { (container.lazyApi.value as CoreAnalyticsApi).currentConfig },
        sessionDao = container.database.value.tokenDao(),
    )

    companion object : () -> ElapsedClock {
        override fun invoke(): ElapsedClock = ElapsedClock()
    }
}
