/*
 * Reads the WebView default user agent once at construction; if the call throws or returns null,
 * an empty string is used.
 */
package ru.elsator

import android.content.Context
import android.webkit.WebSettings

internal class UserAgentProvider(context: Context) : Logger2 {
    val userAgent: String = runCatching { WebSettings.getDefaultUserAgent(context)!! }.getOrDefault("")

}
