/*
 * Implements the URI contract with Android's Uri. The parse methods read path segments by position
 * and fall back to an empty string, while buildUri puts together a content-scheme URI from the
 * entity, the operation and the parameters.
 */
package ru.torbetra.tutu_id_core.data.contentprovider

import android.net.Uri
import javax.inject.Inject

internal class TutuIdContentProviderUriParserImpl @Inject constructor(): TutuIdContentProviderUriParser {
    /**
     * For example, the path AccountInfoContentProviderDto/get_all gives the entity
     * AccountInfoContentProviderDto and the query get_all. A path with no segments gives empty
     * strings for both.
     */
    override fun parseEntityOrEmpty(uri: Uri): String = uri.pathSegments.getOrNull(0).orEmpty()
    override fun parseQueryOrEmpty(uri: Uri): String = uri.pathSegments.getOrNull(1).orEmpty()

    override fun parseQueryParamOrError(uri: Uri, paramName: String): String =
        uri.getQueryParameter(paramName) ?: throw IllegalArgumentException()

    override fun buildUri(entity: String, query: String, queryParams: List<Pair<String, String>>): Uri {
        return Uri.Builder()
            .scheme(SCHEME)
            .appendPath(entity)
            .appendPath(query)
            .apply {
                queryParams.forEach {
                    // Parameters are appended in list order, and a repeated name produces a
                    // repeated parameter.
                    appendQueryParameter(it.first, it.second)
                }
            }
            .build()
    }

    companion object {
        private const val SCHEME = "content"
    }
}
