package ru.telvolin.analytics.sdk2

/**
 * Лениво создаёт [SessionState] из контекста и настроек контейнера.
 */
internal class SessionStateFactory(
    private val owner: ServiceContainer,
) : () -> Any {
    /**
     * Each call builds a new SessionState, and reading the lazy settings here defers their
     * creation until the first call.
     */
    override fun invoke(): Any =
        SessionState(
            owner.context,
            owner.sdkSettingsLazy.value,
        )
}
