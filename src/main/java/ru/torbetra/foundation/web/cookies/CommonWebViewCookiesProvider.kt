/*
 * Contract for a source of cookie name-value pairs.
 */
package ru.torbetra.foundation.web.cookies

interface CommonWebViewCookiesProvider {
    fun provide(): Map<String, String>
}
