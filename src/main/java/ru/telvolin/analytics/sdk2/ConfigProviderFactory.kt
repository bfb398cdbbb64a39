/*
 * Builds a new CookieMatchingService on each invoke from parts taken from the container.
 */
package ru.telvolin.analytics.sdk2

internal class ConfigProviderFactory(private val holder: ServiceContainer) : () -> CookieMatchingService {
    override fun invoke(): CookieMatchingService {
        // The cast throws if sessionStorage holds another type.
        return CookieMatchingService(
            holder.cookieMatchingDataSource,
            holder.cookieMatchingRepository,
            holder.sessionStorage.value as SessionStorage
        )
    }
}
