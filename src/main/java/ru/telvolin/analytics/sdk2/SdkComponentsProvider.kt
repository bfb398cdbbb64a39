/*
 * Factory function that, on every invoke, either builds a fresh EventEmitter from components
 * pulled out of a ServiceContainer or, when constructed with enabled false, returns an
 * EmptyEventHandler.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineExceptionHandler

class SdkComponentsProvider(private val enabled: Boolean, private val components: ServiceContainer) :
    () -> Any {
    override fun invoke(): Any {
        // Each cast throws ClassCastException if a container entry holds a different type, and the
        // arguments must follow the EventEmitter constructor's positional order.
        return if (enabled) EventEmitter(
            components.firstConfigurator.value as Configurator,
            components.secondConfigurator.value as Configurator,
            components.thirdConfigurator.value as Configurator,
            components.analyticsDao.value as AnalyticsDao,
            components.eventCache.value as EventCacheContract,
            components.errorEventsDao.value as ErrorEventsDao,
            ServiceContainer.firstEmitterDependency(components),
            ServiceContainer.secondEmitterDependency(components),
            components.enabledStateHolder.value as EnabledStateHolder,
            components.coroutineExceptionHandler.value as CoroutineExceptionHandler
        ) else EmptyEventHandler()
    }
}
