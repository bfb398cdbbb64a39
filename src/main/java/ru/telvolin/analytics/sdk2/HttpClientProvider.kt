/*
 * Builds a new VendorHostInterceptor from the container's trust manager on each invocation.
 */
package ru.telvolin.analytics.sdk2

internal class HttpClientProvider(private val container: ServiceContainer): () -> VendorHostInterceptor {
    override fun invoke(): VendorHostInterceptor {
        return VendorHostInterceptor(container.trustManager.value)
    }
}
