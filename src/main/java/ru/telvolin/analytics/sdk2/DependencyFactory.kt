/*
 * Creates a fresh EventsEmitter on every invocation from the ServiceContainer: some arguments come
 * from its Lazy properties, whose values are built once and then reused, others from functions on
 * ServiceContainer called with the container.
 */
package ru.telvolin.analytics.sdk2

class DependencyFactory(private val appComponent: ServiceContainer) : () -> EventsEmitter{

    override fun invoke(): EventsEmitter {
        return EventsEmitter(
            appComponent.analyticsDaoLazy.value,
            ServiceContainer.autoDataRepository(appComponent),
            appComponent.eventBatchSourceLazy.value,
            appComponent.suspendStorageLazy.value,
            ServiceContainer.networkRepository(appComponent),
            appComponent.stateSourceLazy.value,
            ServiceContainer.configProvider(appComponent),
            ServiceContainer.dispatchers(appComponent),
            ServiceContainer.timeSource(appComponent)
        )

    }

}
