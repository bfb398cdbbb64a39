/*
 * Intercepts each link navigation inside the banner's WebView and opens it in an external activity
 * instead. A click is reported to the listener and the event tracker before anything is checked,
 * so even a null url counts as a click. The url is unwrapped when it carries the ad network
 * prefix. After the activity starts, the banner view is handed to the WebView holder for
 * observation. A failure is sent to Analytics and logged.
 */
package ru.elsator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import java.net.URLDecoder

internal class BannerWebViewClient(val banner: WebBannerAd) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val context: Context? = view?.context
        val url: String? = request?.url?.toString()
        AdLogger.log(Log.DEBUG, "Banner. Links: " + url, null)
        val adEventListener = this.banner.adEventListener
        if (adEventListener != null) {
            adEventListener.onAdClicked()
        }
        this.banner.eventTracker.dispatch(this.banner.events, EventType.CLICK, this.banner.info)
        var urlToOpen: String? = null
        try {
            if (url == null) {
                throw Exception("Requested url is null")
            }
            // contains() matches anywhere, but removePrefix only strips a leading prefix. If the
            // remainder decodes to something that fails isNetworkUrl, such as a plain path, the
            // full original url is opened instead.
            urlToOpen = if (url.contains("https://adnetwork.example/")) {
                val relativeUrl = URLDecoder.decode(url.removePrefix("https://adnetwork.example/"))
                if (URLUtil.isNetworkUrl(relativeUrl)) relativeUrl else url
            } else {
                url
            }
            AdLogger.log(Log.DEBUG, "Banner. Try open " + urlToOpen, null)
            if (context == null) {
                throw Exception("Context is null. Activity can't be started")
            }
            val intent = Intent("android.intent.action.VIEW", urlToOpen?.let { Uri.parse(it) })
            context.startActivity(intent)
            // This runs only after startActivity succeeds, so a failed launch never starts
            // observation.
            this.banner.webViewHolder.value.startObserving(this.banner.bannerView, HandlerRef(this.banner))
            return true
        } catch (e: Exception) {
            Analytics.reportError(
                e,
                "openUrl",
                "banner, " + this.banner.info.impressionId + ", " + this.banner.juristicInfo + ", " + url + ", " + urlToOpen
            )
            AdLogger.log(Log.DEBUG, null, e)
        }
        // True is returned on failure as well, so the WebView never loads the link itself.
        return true
    }
}
