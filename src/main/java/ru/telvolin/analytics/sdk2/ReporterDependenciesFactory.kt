/*
 * Assembles a ReleaseApiInitializer from objects obtained through the container. Some come from
 * its properties and others from ServiceContainer accessors that take the container. Each call
 * builds a new initializer.
 */
package ru.telvolin.analytics.sdk2

internal class ReporterDependenciesFactory(private val container: ServiceContainer) : () -> ReleaseApiInitializer {
    
    override fun invoke(): ReleaseApiInitializer {
        val webSessionProvider = container.webSessionProvider
        val asyncProcessor = container.asyncProcessor
        val performanceMetricCollector = container.performanceMetricCollector
        val threadImpl = ServiceContainer.threadImpl(container)
        val exceptionLogger = ServiceContainer.exceptionLogger(container)
        // Only the provider's referrer flow is passed on, not the provider itself.
        val installReferrerFlow = ServiceContainer.installReferrerProvider(container).installReferrerFlow
        val remoteConfig = container.remoteConfig
        val configuration = ServiceContainer.configuration(container)
        val performance = container.performance
        
        // Arguments are positional, so their order must match ReleaseApiInitializer's parameter
        // list, not the order they were read above.
        return ReleaseApiInitializer(
            asyncProcessor,
            webSessionProvider,
            performanceMetricCollector,
            threadImpl,
            exceptionLogger,
            installReferrerFlow,
            remoteConfig,
            configuration,
            performance
        )
    }
}
