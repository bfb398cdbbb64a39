package ru.telvolin.analytics.sdk2

internal class SdkComponentFactory(
    private val enabled: Boolean,
    private val container: ServiceContainer,
) : () -> SessionController {
    /**
     * Builds a new controller on each call. When disabled, it returns EmptySessionController and
     * reads nothing from the container.
     */
    override operator fun invoke(): SessionController =
        if (enabled) {
            SessionManager2(
                dispatchers = container.dispatchers,
                timeSource = container.systemCurrentTimeSource,
                analytics = container.workStateController.value,
                sdkStateHolder = container.enabledStateHolder.value,
            )
        } else {
            EmptySessionController()
        }
}
