/*
 * Returns whatever the container's configRepository currently holds, each time it is invoked.
 */
package ru.telvolin.analytics.sdk2

internal class ConfigRepositoryProvider(
    private val owner: ServiceContainer
) : Function0<AnalyticsConfigRepository> {
    override fun invoke(): AnalyticsConfigRepository {
        return owner.configRepository.value
    }
}
