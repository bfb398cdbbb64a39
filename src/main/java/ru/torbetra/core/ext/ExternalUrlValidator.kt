/*
 * Decides whether a URL's host is torbetra.ru, tutu.pro or a subdomain of either; a string that
 * URL cannot parse is logged at verbose level and yields false.
 */
package ru.torbetra.core.ext

import java.net.URL

import timber.log.Timber

object ExternalUrlValidator {

    fun isTutuDomain(url: String): Boolean = runCatching {
        val host = URL(url).host
        // The leading dot in the suffix checks means a host such as mytorbetra.ru does not match.
        host == "torbetra.ru" || host.endsWith(".torbetra.ru") ||
                host == "tutu.pro" || host.endsWith(".tutu.pro")
    }
        .onFailure { Timber.v(it) }
        .getOrNull()
        ?: false
}
