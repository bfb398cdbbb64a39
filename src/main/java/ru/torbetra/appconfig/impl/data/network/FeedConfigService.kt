package ru.torbetra.appconfig.impl.data.network

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import ru.torbetra.appconfig.impl.data.model.FeedConfigResponse

internal class FeedConfigService @Inject constructor(
    private val api: FeedConfigApi
) {

    /**
     * Returns null instead of throwing on request failure, so callers must handle missing config.
     */
    suspend fun config(): FeedConfigResponse? {
        return try {
            api.getConfig()
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
            null // any request failure yields no config
        }
    }
}
