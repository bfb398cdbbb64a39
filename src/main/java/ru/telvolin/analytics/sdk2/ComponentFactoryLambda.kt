package ru.telvolin.analytics.sdk2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ComponentFactoryLambda(private val container: ServiceContainer) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call builds a new EcommerceEventCache from the container database's event source and
     * chunk processor DAOs.
     */
    override fun invoke(): Any? = EcommerceEventCache(
        this.container.database.value.queueDao(),
        this.container.database.value.logDao()
    )
}
