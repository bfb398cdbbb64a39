/*
 * Public surface of the web module, exposing the shared WebView cookies provider.
 */
package ru.torbetra.web

import ru.torbetra.foundation.web.cookies.CommonWebViewCookiesProvider

interface WebApi {

    val commonWebViewCookiesProvider: CommonWebViewCookiesProvider
}
