/*
 * Returns the default WebView user agent, or null if any step throws.
 */
package ru.telvolin.analytics.sdk2

import android.app.Application
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView

internal object WebViewUserAgentProvider {

    @JvmStatic
    fun getUserAgent(context: Context, useProcessSuffix: Boolean): String? =
        runCatching {
            if (useProcessSuffix) {
                // A process named differently from the package gets its own data directory suffix
                // first, since Android requires that before WebView is used there.
                if (context.packageName != Application.getProcessName()) {
                    WebView.setDataDirectorySuffix(Application.getProcessName())
                }
            }
            WebSettings.getDefaultUserAgent(context)
        }.getOrNull()

}
