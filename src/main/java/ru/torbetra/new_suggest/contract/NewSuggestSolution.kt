/*
 * Exposes the suggest feature to the host app. The host gathers its services into Dependencies and
 * passes them, with a NewSuggestConfig, to uiApi. In return it gets a UiApi whose composable draws
 * the suggest screen. Traffic runs both ways through Dependencies: the host pushes
 * NewSuggestSolutionInput events into the shared flow, and the feature reports
 * NewSuggestSolutionOutput events through the handler callback.
 */
package ru.torbetra.new_suggest.contract

import androidx.compose.runtime.Composable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.appstore.location.api.AppStoreLocationProxy
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig
import ru.torbetra.new_suggest.solution.DaggerSuggestSolutionFlowComponent

object NewSuggestSolution {

    interface UiApi {

        @Composable
        fun Suggest(onDismiss: () -> Unit)

        /**
         * Injectable, so the host's own graph can build it; the input flow and the output callback
         * are the only channels between host and feature.
         */
        class Dependencies @Inject constructor(
            val analytics: Analytics,
            val okHttpClientFactory: OkHttpClientFactory,
            val okHttpClient: OkHttpClient,
            val serverConfig: ServerConfig,
            val systemTimeProvider: SystemTimeProvider,
            val outputHandler: (NewSuggestSolutionOutput) -> Unit,
            val input: MutableSharedFlow<NewSuggestSolutionInput>,
            val dispatchersProvider: DispatchersProvider,
            val geoTypeMapper: GeoTypeMapper,
            val locationProxy: AppStoreLocationProxy,
            val localeProvider: LocaleProvider,
            val abCampaignsManager: AbCampaignsManager,
        )
    }

    /**
     * Each call builds a new Dagger component from the factory, so repeated calls give separate
     * object graphs rather than one shared graph.
     */
    fun uiApi(dependencies: UiApi.Dependencies, config: NewSuggestConfig): UiApi =
        DaggerSuggestSolutionFlowComponent
            .factory()
            .create(dependencies, config)
            .uiApi
}
