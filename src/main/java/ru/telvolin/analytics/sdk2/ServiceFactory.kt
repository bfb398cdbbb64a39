/*
 * Builds a new ErrorsEmitter on each call from dependencies held by the ServiceContainer.
 */
package ru.telvolin.analytics.sdk2

/** Создаёт [ErrorsEmitter] из зависимостей [ServiceContainer]. */
internal class ServiceFactory(val owner: ServiceContainer) : Function0<ErrorsEmitter> {
    /** Возвращает новый экземпляр [ErrorsEmitter]. */
    public override operator fun invoke(): ErrorsEmitter {
        // eventCache, eventBatchSource and stateSource are read through value at call time; the
        // other dependencies are passed as they are.
        return ErrorsEmitter(owner.eventCache.value, owner.autoDataRepositoryCache, owner.eventBatchSource.value, owner.configProvider, owner.stateSource.value, owner.dispatchers, owner.postCacheEnricher, owner.networkRepository)
    }
}
