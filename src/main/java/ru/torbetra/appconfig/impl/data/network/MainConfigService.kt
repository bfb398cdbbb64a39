/*
 * Fetches this app's feature config; unlike the feed config service, request failures propagate to
 * callers.
 */
package ru.torbetra.appconfig.impl.data.network

import javax.inject.Inject

import ru.torbetra.commontools.api.app.ApplicationInfoProvider

internal class MainConfigService @Inject constructor(
    private val api: MainConfigApi,
    private val applicationInfoProvider: ApplicationInfoProvider
) {

    suspend fun config(): ConfigResponse {
        // For product "x" the query value becomes "x_android".
        return api.configs("${applicationInfoProvider.product}_android")
    }
}
