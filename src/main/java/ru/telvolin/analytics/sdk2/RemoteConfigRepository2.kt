/*
 * Looks up a session by the input string in the storage, switching to the provider's IO dispatcher
 * so the calling thread is not blocked.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.withContext

/**
 * Обращается к хранилищу удаленной конфигурации на диспетчере из [DispatcherProvider].
 */
internal class RemoteConfigRepository2(
    private val dispatcherProvider: DispatcherProvider,
    val remoteConfigDao: EventStorage,
) : ResponseFetcher {

    override suspend fun fetch(input: String): Any? {
        return withContext(dispatcherProvider.ioDispatcher) {
            remoteConfigDao.findSession(input)
        }
    }
}
