/*
 * Builds an AnalyticsConfigRepository from the ServiceContainer's shared dependencies plus the
 * install referrer listener of the public config.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.publicapi.config.MtsAnalyticsConfig

/**
 * Собирает из DI-дерева все зависимости и создает репозиторий.
 */
internal class AnalyticsConfigRepositoryFactory(
    private val owner: ServiceContainer,
    private val config: MtsAnalyticsConfig,
) : () -> AnalyticsConfigRepository {
    /**
     * Each call creates a new repository, reading the container's .value properties at that
     * moment; dispatcherProvider and context are passed without .value.
     */
    override fun invoke(): AnalyticsConfigRepository {
        return AnalyticsConfigRepository(
            timeSource = owner.timeSource.value,
            locationSource = owner.locationSource.value,
            dispatcherProvider = owner.dispatcherProvider,
            elapsedClock = owner.elapsedClock.value,
            sdkSettings = owner.sdkSettings.value,
            context = owner.context,
            enabledStateHolder = owner.enabledStateHolder.value,
            sessionController = owner.sessionController.value,
            installReferrerListener = config.installReferrerListener,
        )
    }
}
