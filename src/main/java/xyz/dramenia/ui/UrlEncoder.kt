/*
 * Form-encodes a string as UTF-8. For example, a space becomes + and & becomes %26.
 */
package xyz.dramenia.ui

import java.net.URLEncoder

internal object UrlEncoder {
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
