/*
 * Acts as a factory function that builds a new SdkComponent on each call, taking the container's
 * persistence flag, session and event sender.
 */
package ru.telvolin.analytics.sdk2

internal class SdkComponentFactory3(private val component: ServiceContainer) : () -> SdkComponent {

    override operator fun invoke() = SdkComponent(
        isPersistentV6 = component.isPersistentV6,
        session = component.sessionLazy.value,
        sdkEventSender = ServiceContainer.sdkEventSender(component)
    )
}
