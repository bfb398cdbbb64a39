/*
 * Deep-link resolution outcome: a location with parameters, or the causing error.
 */
package ru.telvolin.analytics.sdk2.publicapi.api.apicontract

sealed interface DeepLinkResult {
    class Success(val location: String, val params: Map<String, Any>) : DeepLinkResult
    class Error(val error: Throwable) : DeepLinkResult
}
