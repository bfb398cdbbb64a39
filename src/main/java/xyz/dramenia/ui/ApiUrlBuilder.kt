/*
 * Turns an endpoint's path template into a full URL: placeholders, seeded with the API version and
 * app id, are substituted into the path, which is appended to the configured base URL or, if that
 * normalizes to empty, to the injected default.
 */
package xyz.dramenia.ui

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named

internal class ApiUrlBuilder @AssistedInject constructor(
    @Assisted
    private val path: ApiEndpoint,
    val settings: ConfigState,
    @Named("appId")
    appId: String,
    @Named("defaultApiUrl")
    private val defaultApiUrl: String,
    @Named("defaultApiVer")
    defaultApiVer: String,
) {
    val placeholders = LinkedHashMap<String, String>()

    init {
        placeholders[apiVersionPlaceholder] = defaultApiVer
        placeholders["{appId}"] = appId
    }

    fun resolveUrl(): String {
        val path = path.path

        // Replaces only the first match of each key, ignoring case, in the map's insertion order.
        val resolvedPath = placeholders.asSequence().fold(path) { acc, (key, value) ->
            acc.replaceFirst(key, value, true)
        }

        return StringBuilder().apply {
            val url = settings.apiUrl.normalized()
            if (url.isEmpty()) {
                append(defaultApiUrl)
            } else {
                append(url)
            }
        }.append(resolvedPath).toString()
    }

    companion object {
        private const val apiVersionPlaceholder = "{apiVersion}"
    }
}
