/*
 * Fetches the Android remote configuration for the running app type and returns it as an Either of
 * config or error. The URL is the current base URL plus a config path ending in an app name, where
 * the shared accounts monitor app is replaced by the sample app. The response goes through
 * ResponseMapper, and any throwable goes through the exception mapper.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigExceptionMapper
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError
import ru.torbetra.tutu_id_core.domain.repo.TutuIdRemoteConfigRepo

internal class TutuIdRemoteConfigRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError>,
    private val exceptionMapper: TutuIdRemoteConfigExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val appType: AppType,
) : TutuIdRemoteConfigRepo {

    override suspend fun getTutuIdRemoteConfig(): Either<TutuIdRemoteConfig, TutuIdRemoteConfigError> {
        return try {
            // For example, appType SHARED_ACCOUNTS_MONITOR_APP puts SAMPLE_APP.appName in the last
            // segment, and every other type puts its own appName there; baseUrl is read per call
            // with no separator added.
            val url = baseUrlProvider.baseUrl + "config/android/${appType.mapAppType()}"
            val response = tutuIdApi.getTutuIdRemoteConfig(url)
            responseMapper.map(response)
        } catch (e: Throwable) {
            // Failures from building the URL, the call itself and response mapping all end up
            // here.
            exceptionMapper.map(e)
        }
    }

    // The shared accounts monitor app loads the sample app's config
    private fun AppType.mapAppType() = when (this) {
        AppType.SHARED_ACCOUNTS_MONITOR_APP -> AppType.SAMPLE_APP.appName
        else -> this.appName
    }

}
