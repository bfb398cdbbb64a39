/*
 * Returns the container's errorCacheRepository on each invocation, typed as Any.
 */
package ru.telvolin.analytics.sdk2

internal class SenderLambda(private val container: ServiceContainer) : Function0<Any> {
    override fun invoke(): Any = container.errorCacheRepository
}
