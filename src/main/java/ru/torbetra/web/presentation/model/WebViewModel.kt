/*
 * Drives a web page screen. When the web client is ready or a refresh is requested, it either
 * emits a LoadPage effect with the URL or shows a network error. The screen then reports success
 * or failure, which moves the state to Data or to an error chosen by connectivity. State lives in
 * a StateFlow, one-shot effects in a SharedFlow, and each step reports to analytics.
 */
package ru.torbetra.web.presentation.model

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.ext.flow.value
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import ru.torbetra.web.FeatureCoroutineScope
import ru.torbetra.web.analytics.WebAnalytics
import ru.torbetra.web.presentation.WebConfig
import ru.torbetra.web.presentation.WebViewModelConfig

@ScreenScope
internal class WebViewModel @Inject constructor(
    private val webData: WebConfig,
    private val config: WebViewModelConfig,
    private val analytics: WebAnalytics,
    private val networkDataProvider: NetworkDataProvider,
    featureCoroutineScope: FeatureCoroutineScope
) : ViewModel(featureCoroutineScope as CoroutineScope) {

    private val _uiStateStateFlow = MutableStateFlow(WebUiState())
    val uiStateFlow: StateFlow<WebUiState>
        get() = _uiStateStateFlow.asStateFlow()

    /**
     * With no replay, a LoadPage emitted while nothing collects is lost. The one extra buffer slot
     * lets emit return without waiting for a slow collector.
     */
    private val _uiEffectsFlow: MutableSharedFlow<WebUiEffect> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1)
    val uiEffectsFlow: SharedFlow<WebUiEffect>
        get() = _uiEffectsFlow.asSharedFlow()

    /**
     * Reads and assignments go through the delegate that value() returns on the state flow.
     */
    private var uiState by _uiStateStateFlow.value()

    /**
     * Runs after a failed load: if the device is online, the failure counts as a common error; if
     * offline, as a network error.
     */
    private fun checkNetworkAndUpdateState() {
        uiState = uiState.copy(
            screenState = if (networkDataProvider.isConnected) {
                WebScreenState.CommonError
            } else {
                WebScreenState.NetworkError
            }
        )
    }

    private fun appendUtmSourceParamIfNeed(uri: Uri): String {
        return (if (config.isPtt && !uri.queryParameterNames.contains(UTM_SOURCE)) {
            uri.buildUpon()
                .appendQueryParameter(UTM_SOURCE, APP_PTT_ANDROID)
                .build()
        } else {
            uri
        }).toString()
    }

    private suspend fun loadData() {
        if (networkDataProvider.isConnected) {
            analytics.sendWebViewStartLoading()
            val loadByUrl = appendUtmSourceParamIfNeed(webData.url)

            // Progress is set before the effect is emitted, so the loader shows while the page
            // loads.
            uiState = uiState.copy(screenState = WebScreenState.Progress)

            _uiEffectsFlow.emit(WebUiEffect.LoadPage(url = loadByUrl))
        } else {
            analytics.sendErrorShown(isNetworkError = true)
            uiState = uiState.copy(screenState = WebScreenState.NetworkError)
        }
    }

    fun onBackPressed() {
        analytics.sendCloseClick()
    }

    fun onDataLoadingError() {
        analytics.sendErrorShown(isNetworkError = false)
        checkNetworkAndUpdateState()
    }

    fun onDataLoadingSuccess() {
        analytics.sendShown()
        uiState = uiState.copy(screenState = WebScreenState.Data)
    }

    /**
     * Each call launches a new load, and nothing cancels an earlier one still running.
     */
    fun onRefreshData(isNetworkError: Boolean) {
        analytics.sendRefreshClick(isNetworkError)
        viewModelScope.launch { loadData() }
    }

    fun onWebClientReady() {
        viewModelScope.launch { loadData() }
    }

    private companion object {
        private const val UTM_SOURCE = "utm_source"
        private const val APP_PTT_ANDROID = "app_ptt_android"
    }
}
