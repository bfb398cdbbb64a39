/*
 * Returns the container's ecommerceEventCache value each time it is invoked.
 */
package ru.telvolin.analytics.sdk2

internal class ConfigProviderLambda(private val container: ServiceContainer) : () -> EcommerceEventCache {
	override fun invoke(): EcommerceEventCache =
		container.ecommerceEventCache.value
}
