/*
 * Zero-argument factory that creates a new ConfigManager from the container's configuration,
 * passing false, on every invoke.
 */
package ru.telvolin.analytics.sdk2

import kotlin.jvm.internal.Lambda

internal class ConfigManagerFactory(private val owner: ServiceContainer) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return ConfigManager(owner.configuration, false)
    }
}
