/*
 * Fetches remote settings from the REST API and maps them into RemoteConfigs as a suspend call.
 * The work runs on the provider's io dispatcher. The timestamp in seconds is signed by createHash
 * and sent with the request, and the RxJava response is awaited through the coroutine bridge, so a
 * failed request throws into the caller.
 */
package ru.torbetra.etrains.data.repos

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.settings.BaseSettingsMapper
import ru.torbetra.etrains.data.models.entity.RemoteConfigs
import ru.torbetra.etrains.helpers.createHash
import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal class SettingsRepo @Inject constructor(
    private val api: RestApiServiceProxy,
    private val mapper: BaseSettingsMapper,
    private val dispatchersProvider: DispatchersProvider
) : BaseSettingsRepo {

    override suspend fun loadRemoteSettings(): RemoteConfigs {
        return withContext(dispatchersProvider.io) {
            val time = System.currentTimeMillis() / 1000
            val verificator = createHash(time.toString())
            val response = api.getRemoteConfigs(verificator, time).await()
            mapper.restToSettings(response)
        }
    }
}
