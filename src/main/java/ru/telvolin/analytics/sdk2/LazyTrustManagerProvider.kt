/*
 * Returns the container's lazily held EcommerceEventCache each time it is invoked.
 */
package ru.telvolin.analytics.sdk2

internal class LazyTrustManagerProvider(private val container: ServiceContainer) : () -> EcommerceEventCache {
    override fun invoke(): EcommerceEventCache {
        return container.ecommerceEventCache.value
    }
}
