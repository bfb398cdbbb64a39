/*
 * Returns whatever the container's networkBackedRepository currently holds, each time it is
 * invoked.
 */
package ru.telvolin.analytics.sdk2

internal class NetworkBackedRepositoryProvider(
    private val owner: ServiceContainer
) : Function0<NetworkBackedRepository> {
    override fun invoke(): NetworkBackedRepository {
        return owner.networkBackedRepository.value
    }
}
