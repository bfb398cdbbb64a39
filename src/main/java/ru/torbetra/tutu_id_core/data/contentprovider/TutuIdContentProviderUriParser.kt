/*
 * Contract for building and parsing the provider's URIs. The entity goes in the first path
 * segment, the operation in the second, and the arguments go in query parameters.
 */
package ru.torbetra.tutu_id_core.data.contentprovider

import android.net.Uri

interface TutuIdContentProviderUriParser {
    fun parseEntityOrEmpty(uri: Uri): String
    fun parseQueryOrEmpty(uri: Uri): String
    fun buildUri(
        entity: String,
        query: String,
        queryParams: List<Pair<String, String>> = emptyList(),
    ): Uri
    fun parseQueryParamOrError(uri: Uri, paramName: String): String
}
