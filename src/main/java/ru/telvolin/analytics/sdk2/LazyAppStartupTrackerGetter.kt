/*
 * Each call returns the owner's lazily created AppStartupTracker, which is built on first access.
 */
package ru.telvolin.analytics.sdk2

internal class LazyAppStartupTrackerGetter(private val owner: ServiceContainer) : () -> AppStartupTracker {
    override fun invoke(): AppStartupTracker = owner.appStartupTrackerLazy.value
}
