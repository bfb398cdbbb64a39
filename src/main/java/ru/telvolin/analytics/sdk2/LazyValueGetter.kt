/*
 * Supplies the app startup tracker, reading the holder's lazy value only when invoked.
 */
package ru.telvolin.analytics.sdk2

internal class LazyValueGetter(
    private val holder: ServiceContainer,
) : Function0<AppStartupTracker> {

    override fun invoke(): AppStartupTracker = holder.appStartupTrackerLazy.value
}
