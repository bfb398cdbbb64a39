/*
 * Creates a new app set id provider over the container's context on every call.
 */
package ru.telvolin.analytics.sdk2

internal class AppSetIdProviderFactory(private val container: ServiceContainer) : () -> AppSetIdProvider {
    
    override fun invoke(): AppSetIdProvider =
        AppSetIdProvider(container.context)
}
