/*
 * Continuation state for InternalAdsRepository.loadBanner: invokeSuspend stores the resumed value,
 * sets the top bit of flags and re-enters loadBanner with null and zero arguments.
 */
package ru.elsator

import android.webkit.WebView

internal class LoadWebViewContinuation(private val owner: InternalAdsRepository) {
    var flags: Int = 0
    var data: Any? = null
    var bridge: AdWebBridge? = null
    var webView: WebView? = null
    var settings: NativeAdMarkup? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.data = result
        this.flags = this.flags or Int.MIN_VALUE
        return owner.loadBanner(null, null, 0, 0)
    }
}
