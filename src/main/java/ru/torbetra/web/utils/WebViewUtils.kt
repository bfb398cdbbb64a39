package ru.torbetra.web.utils

/**
 * Helpers for WebView clients.
 */
object WebViewUtils {

    /**
     * A failed resource matters when it is one of the given pages (the page itself, not an image or
     * script it loads): the same address, ignoring the query and a trailing slash.
     */
    fun isImportantResource(url: String, importantUrls: List<String>): Boolean {
        val resource = url.normalized()
        return resource.isNotEmpty() && importantUrls.any { it.normalized() == resource }
    }

    private fun String.normalized(): String = substringBefore('?').substringBefore('#').trimEnd('/')
}
