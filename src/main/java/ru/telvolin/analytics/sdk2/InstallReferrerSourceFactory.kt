package ru.telvolin.analytics.sdk2

/**
 * Each call builds a new InstallReferrerSource from the container's context.
 */
internal class InstallReferrerSourceFactory(private val container: ServiceContainer) : Function0<InstallReferrerSource> {
    override operator fun invoke(): InstallReferrerSource {
        return InstallReferrerSource(container.context)
    }
}
