package ru.telvolin.analytics.sdk2

// Exposes the container's already bound service instance.
internal class BoundServiceProvider(private val holder: ServiceContainer) : () -> Any? {
    /**
     * Returned unchanged with no cast, so callers may get null.
     */
    override fun invoke(): Any? = holder.boundService.value
}
