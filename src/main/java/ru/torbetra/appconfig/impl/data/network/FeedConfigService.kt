package ru.torbetra.appconfig.impl.data.network

import javax.inject.Inject

import ru.torbetra.appconfig.impl.data.model.FeedConfigResponse

internal class FeedConfigService @Inject constructor(
    private val api: FeedConfigApi
) {

    /**
     * Returns null instead of throwing, so callers must handle missing config.
     */
    suspend fun config(): FeedConfigResponse? {
        return try {
            api.getConfig()
        } catch (ignored: Throwable) {
            null // any failure yields no config
        }
    }
}
