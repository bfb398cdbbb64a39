/*
 * Bridge between a WebView's JavaScript and Kotlin. initJavaScriptInterface takes the WebView to
 * hook up, and events arrive on a SharedFlow; Close carries a result code and an optional intent,
 * null by default.
 */
package ru.torbetra.web

import android.content.Intent
import android.os.Parcelable
import android.webkit.WebView

import kotlinx.coroutines.flow.SharedFlow

interface WebViewJavascriptContract : Parcelable {
    val javaScriptEvents: SharedFlow<Event>

    fun initJavaScriptInterface(
        webView: WebView
    )

    sealed interface Event {
        data class Close(
            val resultCode: Int,
            val resultIntent: Intent? = null,
        ) : Event

    }
}
