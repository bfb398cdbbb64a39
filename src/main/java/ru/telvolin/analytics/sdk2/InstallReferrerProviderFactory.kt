/*
 * Builds InstallReferrerProvider instances from the container's context and the SDK settings value
 * read at call time.
 */
package ru.telvolin.analytics.sdk2

internal class InstallReferrerProviderFactory(private val holder: ServiceContainer) : () -> InstallReferrerProvider {
    /**
     * Each call builds a new provider.
     */
    override fun invoke(): InstallReferrerProvider =
        InstallReferrerProvider(holder.context, holder.sdkSettings.value)
}
