/*
 * Picks the cookie URL value for the current server stand by delegating to one of two fixed
 * private implementations of the same interface.
 */
package ru.torbetra.network.impl.provider

import javax.inject.Inject

import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.provider.WebViewUrlProvider

internal class WebViewUrlProviderImpl @Inject constructor(
    private val standProvider: FoundationServerTypeProvider
) : WebViewUrlProvider {

    override val tutuCookieUrl: String
        get() = getCurrentProvider().tutuCookieUrl

    /**
     * The stand is checked on every property read, so switching stands takes effect immediately.
     * RC selects RcProvider, and PROD or any other stand falls back to ProdProvider.
     */
    private fun getCurrentProvider() = when (standProvider.stand()) {
        Stand.RC -> RcProvider
        Stand.PROD -> ProdProvider
        else -> ProdProvider
    }

    private object ProdProvider : WebViewUrlProvider {
        override val tutuCookieUrl: String = ".service.example"
    }

    private object RcProvider : WebViewUrlProvider {
        override val tutuCookieUrl: String = ".rc.service.example"
    }
}
