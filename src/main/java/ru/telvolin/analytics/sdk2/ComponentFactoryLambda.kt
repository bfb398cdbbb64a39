package ru.telvolin.analytics.sdk2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ComponentFactoryLambda(private val container: ServiceContainer) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call builds a new EcommerceEventCache from the container's eventSource and
     * chunkProcessor.
     */
    override fun invoke(): Any? = EcommerceEventCache(
        this.container.eventSource.value,
        this.container.chunkProcessor.value
    )
}
