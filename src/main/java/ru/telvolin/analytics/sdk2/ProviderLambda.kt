/*
 * Each invocation creates a new CrashHandler from the container's context, its configuration and a
 * fresh TimeProvider.
 */
package ru.telvolin.analytics.sdk2

internal class ProviderLambda(private val configuration: ServiceContainer) : Function0<Any> {
    override fun invoke(): Any {
        return CrashHandler(
            configuration.context,
            TimeProvider(),
            configuration.configuration
        )
    }
}
