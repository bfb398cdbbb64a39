/*
 * Writes name-value cookies for a host into the process-wide CookieManager. Both public extensions
 * first go through prepareCookies, which turns cookie acceptance on (and third-party cookies for
 * this WebView when asked) before handing over the manager. setCookiesWithClearAsync also wipes
 * all stored cookies first.
 */
package ru.torbetra.foundation.web.cookies.ext

import android.webkit.CookieManager
import android.webkit.WebView

fun WebView.addCookies(host: String, cookies: Map<String, String>, acceptThirdParty: Boolean) {
    prepareCookies(this, acceptThirdParty) { cookieManager ->
        internalSetCookies(cookieManager, host, cookies)
    }
}

private fun internalSetCookies(
    cookieManager: CookieManager,
    host: String,
    cookies: Map<String, String>
) {
    // Each entry becomes one "key=value" cookie string; an empty map sets nothing.
    cookies.forEach { (key, value) ->
        cookieManager.setCookie(host, "$key=$value")
    }
}

private fun prepareCookies(
    webView: WebView,
    acceptThirdParty: Boolean,
    onPrepared: (CookieManager) -> Unit,
) {
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    if (acceptThirdParty) cookieManager.setAcceptThirdPartyCookies(webView, true)
    onPrepared.invoke(cookieManager)
}

fun WebView.setCookiesWithClearAsync(
    host: String,
    cookies: Map<String, String>,
    acceptThirdParty: Boolean,
    onCookiesSet: () -> Unit,
) {
    prepareCookies(this, acceptThirdParty) { cookieManager ->
        cookieManager.removeAllCookies {
            // Saved cookies are cleared before the new ones are set
            internalSetCookies(cookieManager, host, cookies)
            // Runs inside the removal callback, so the caller is notified only after clearing and
            // setting are both done.
            onCookiesSet.invoke()
        }
    }
}
