package ru.torbetra.network.api

import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.AdditionalDataForHeadersProvider
import ru.torbetra.network.api.provider.AuthHeadersProvider
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.provider.HeadersProvider
import ru.torbetra.network.api.provider.HttpClientStatsProvider
import ru.torbetra.network.api.provider.WebViewUrlProvider
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

/**
 * Интерфейс Api маленькой солюшн фичи.
 *
 * То есть по сути ловятся провайдеры.
 */
interface NetworkApi {

    /**
     * Конфиг сервера.
     */
    val serverConfig: ServerConfig

    /**
     * Провайдер тип сервера.
     */
    val serverTypeProvider: FoundationServerTypeProvider

    /**
     * Провайдер данных сетевого слоя.
     */
    val networkDataProvider: NetworkDataProvider

    /**
     * Провайдер данных авторизации.
     */
    val authDataProvider: AuthDataProvider

    /**
     * Провайдер в глобальную стейт флоу для блока авторизации.
     */
    val globalAuthStateFlowProvider: GlobalAuthStateFlowProvider

    /**
     * Обычный Okhttp Client Factory.
     */
    val okHttpClientFactory: OkHttpClientFactory

    /**
     * Провайдер для создания хэдеров.
     */
    val headersProvider: HeadersProvider

    /**
     * Провайдер хэдеров аутентификации.
     */
    val authHeadersProvider: AuthHeadersProvider

    /**
     * Доп. данные для хэдера.
     */
    val additionalDataForHeadersProvider: AdditionalDataForHeadersProvider

    /**
     * Провайдер url для WebView.
     */
    val webViewUrlProvider: WebViewUrlProvider

    //region API MODULES
    val authService: AuthService

    /**
     * Every member is a read-only val, so consumers cannot swap a dependency, though an
     * implementation's getter may still return a new object on each read.
     */
    val installTokenServiceFactory: InstallTokenServiceFactory

    /**
     * TutuIdCoreApi is exposed whole, so consumers can reach it without going through authService.
     */
    val tutuIdCoreApi: TutuIdCoreApi

    val installationTokenProxyFactory: InstallationTokenProxyFactory

    val httpClientStatsProvider: HttpClientStatsProvider
    //endregion
}
