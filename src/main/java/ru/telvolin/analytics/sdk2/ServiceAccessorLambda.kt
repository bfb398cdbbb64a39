/*
 * Builds a new ErrorCacheRepositoryImpl on each invocation, forcing the lazy database so it can
 * supply its settings DAO.
 */
package ru.telvolin.analytics.sdk2

internal class ServiceAccessorLambda(private val container: ServiceContainer) : Function0<Any> {
    override fun invoke(): Any = ErrorCacheRepositoryImpl(
        container.database.value.settingsDao(),
        CoreComponentFactory(container).create(),
    )
}
