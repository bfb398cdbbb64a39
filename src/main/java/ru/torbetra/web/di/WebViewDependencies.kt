/*
 * Declares the outside objects the web screen's graph reads. WebComponent names it as a component
 * dependency, so each property is injectable inside that graph, and WebViewDepsComponent
 * implements it.
 */
package ru.torbetra.web.di

import android.content.Context
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import ru.torbetra.foundation.web.cookies.CommonWebViewCookiesProvider
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig

internal interface WebViewDependencies {
    val context: Context
    val authService: AuthService
    val serverConfig: ServerConfig
    val commonWebViewCookiesProvider: CommonWebViewCookiesProvider
    val networkDataProvider: NetworkDataProvider
    val applicationInfoProvider: ApplicationInfoProvider
}
