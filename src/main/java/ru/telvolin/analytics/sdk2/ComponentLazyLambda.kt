/*
 * A function object that returns the value of holder.configManagerLazy on each call.
 */
package ru.telvolin.analytics.sdk2

internal class ComponentLazyLambda(private val holder: ServiceContainer) :
    () -> ConfigManager {

    override operator fun invoke(): ConfigManager {
        return holder.configManagerLazy.value
    }
}
