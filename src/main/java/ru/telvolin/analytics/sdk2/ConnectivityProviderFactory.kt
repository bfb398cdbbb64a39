/*
 * Function object that builds a fresh ConnectivityProvider from the container's context on every
 * call.
 */
package ru.telvolin.analytics.sdk2

internal class ConnectivityProviderFactory(private val owner: ServiceContainer): () -> ConnectivityProvider {
    override fun invoke(): ConnectivityProvider {
        return ConnectivityProvider(owner.context)
    }
}
