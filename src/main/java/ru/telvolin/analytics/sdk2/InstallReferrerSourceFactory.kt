package ru.telvolin.analytics.sdk2

/**
 * Each call builds a new InstallReferrerSource2 from the container's context.
 */
internal class InstallReferrerSourceFactory(private val container: ServiceContainer) : Function0<InstallReferrerSource2> {
    override operator fun invoke(): InstallReferrerSource2 {
        return InstallReferrerSource2(container.context)
    }
}
