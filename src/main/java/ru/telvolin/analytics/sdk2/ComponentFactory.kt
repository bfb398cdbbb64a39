package ru.telvolin.analytics.sdk2

internal class ComponentFactory(
    private val container: ServiceContainer,
) : () -> Any {
    /**
     * Every call builds a new SessionManager and resolves the lazy dependencies at that moment.
     */
    override fun invoke(): Any = SessionManager(
        clock = container.clock.value,
        preferenceStorage = container.preferenceStorage,
        enabledStateHolder = container.enabledStateHolder.value,
        sessionLoader = container.sessionLoader.value,
    )
}
