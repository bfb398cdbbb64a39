/*
 * Shows a travel web page inside a WebView, and swaps it for an error panel with a retry button
 * when loading fails. Once the view exists, the presenter reads a remote flag, the fragment picks
 * the title and URL from it, and the presenter then calls either onPageLoaded, which sets up and
 * loads the WebView, or onLoadingFailed when offline. The WebViewClient reinjects a page script on
 * every resource, reports finished pages and load errors to the presenter, and keeps only
 * internal-host links inside the WebView. The isFailed flag is shared by the client and the error
 * path, so a failed load is never reported as loaded.
 */
package ru.torbetra.etrains.screens.adventures

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.torbetra.design.ProgressButton
import ru.torbetra.etrain_foundation.openUrl
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.setToolbarTitle
import ru.torbetra.etrains.views.VideoEnabledWebView
import ru.torbetra.etrains.views.helpers.VideoEnabledWebChromeClient

/**
 *  Фрагмент таба приключений
 */
class AdventuresFragment : Fragment(), AdventuresPageContract.View {

    /**
     * Injected JavaScript that marks the page as running in the Android app and defines a load
     * handler that hides every div marked data-web-view-remove. It also hides those divs right
     * away and hides the cookie message element if present. It is evaluated many times per load,
     * and each step only sets values or styles, so repeating it changes nothing further.
     */
    private val script = """window.siteVersion = "app"
    window.app = "android"
    window.webViewLoadHandler = function () {
        document
        .querySelectorAll("div[data-web-view-remove]")
        .forEach(node => node.setAttribute("style", "display: none;"))
        }
        document
        .querySelectorAll("div[data-web-view-remove]")
        .forEach(node => node.setAttribute("style", "display: none;"))
        var cookieMessage = document.getElementById('cookii-message')
        if (cookieMessage) { cookieMessage.style.display = 'none' }"""

    /**
     * These lateinit views are bound in onCreateView; touching any of them earlier throws.
     */
    private lateinit var webView: VideoEnabledWebView

    private lateinit var nonVideoLayout: RelativeLayout
    private lateinit var videoLayout: FrameLayout
    private lateinit var videoChromeClient: VideoEnabledWebChromeClient
    private lateinit var clError: ScrollView
    private lateinit var btnRetry: ProgressButton
    private lateinit var tvTitle: TextView

    /**
     * Set by onLoadingFailed and cleared by onPageLoaded; while true, onPageFinished neither
     * reruns the script nor reports the page, so an error page is not logged as loaded.
     */
    private var isFailed = false

    private val webClient = object : WebViewClient() {

        // Runs the script on each resource load so the hiding also reaches elements added while
        // the page is still loading, not only once it finishes.
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            view?.evaluateJavascript(script, null)

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (isFailed) return
            view?.evaluateJavascript(script, null)
            // A null URL is reported as an empty string.
            presenter.dataLoaded(url ?: "")
        }

        // This error-code overload hands the failure to the presenter, which turns it into
        // onLoadingFailed on this fragment.
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            presenter.loadingFailed()
        }

        // Always returns true, so the WebView never navigates on its own. Internal hosts are
        // loaded explicitly, other hosts go to the external browser, and a URL with no host is
        // dropped with no navigation at all.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.url?.host?.let {
                // Проверяем ссылку и для внутреннего хоста грузим в веб-вью
                // иначе переходим во внешний браузер
                if (isInternalHost(it)) {
                    view?.loadUrl(request.url.toString())
                } else {
                    openUrlFromBrowser(request.url.toString())
                }
            }
            return true
        }

        // Same routing for the string-URL overload; a null URL is swallowed as well.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url ?: return true
            val uri = Uri.parse(url)
            uri.host?.let {
                // Проверяем ссылку и для внутреннего хоста грузим в веб-вью
                // иначе переходим во внешний браузер
                if (isInternalHost(it)) {
                    view?.loadUrl(url)
                } else {
                    openUrlFromBrowser(url)
                }
            }
            return true
        }

        // Matches the host itself or any subdomain, ignoring case: with travel.example,
        // go.travel.example matches but nottravel.example does not, because the suffix check needs
        // the leading dot.
        private fun isInternalHost(host: String): Boolean =
            host.equals(INTERNAL_HOST, ignoreCase = true) ||
                host.endsWith(".$INTERNAL_HOST", ignoreCase = true)

        private fun openUrlFromBrowser(url: String?) {
            url?.let {
                // requireContext throws if the fragment is no longer attached when a link is
                // tapped.
                requireContext().openUrl(it)
            }
        }
    }

    /**
     * Runs on every successful onPageLoaded, including after a retry, so the settings, clients and
     * listeners are applied again to the same WebView before the load starts.
     */
    private fun initWebView(url: String) {
        // A new chrome client is created on each call and given both layouts and the WebView for
        // its video handling.
        videoChromeClient = VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, null, webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.webViewClient = webClient
        webView.webChromeClient = videoChromeClient
        // On key-down, the back key steps back through the WebView's history. When there is no
        // history the listener returns false, so the back press goes on to normal handling.
        webView.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                val view = v as WebView
                if ((keyCode == KeyEvent.KEYCODE_BACK) && view.canGoBack()) {
                    view.goBack()
                    return@setOnKeyListener true
                }
            }
            false
        }
        // Routes the chrome client's fullscreen toggles to the two handlers below.
        videoChromeClient.setOnToggledFullscreen(object : VideoEnabledWebChromeClient.ToggledFullscreenCallback {
            override fun toggledFullscreen(fullscreen: Boolean) {
                if (fullscreen) handleFullScreen()
                else handelNonFullScreen()
            }

        })

        webView.loadUrl(url)
    }

    private fun handelNonFullScreen() {
    }

    private fun handleFullScreen() {
    }

    @Inject
    lateinit var presenter: AdventuresPageContract.Presenter

    /**
     * Builds the Dagger component with this fragment as the View and injects the presenter; this
     * must happen before any WebView callback or contract method uses presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAdventuresPageComponent
            .builder()
            .appComponent(App.component)
            .adventuresPageModule(AdventuresPageModule(this@AdventuresFragment))
            .build()
            .inject(this@AdventuresFragment)
    }

    /**
     * Only binds views; loading starts later, from onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_adventures, container, false)
        webView = view.findViewById(R.id.web_view)
        nonVideoLayout = view.findViewById(R.id.non_video_layout)
        videoLayout = view.findViewById(R.id.video_layout)
        clError = view.findViewById(R.id.layout_no_internet)
        btnRetry = view.findViewById(R.id.btn_retry)
        tvTitle = view.findViewById(R.id.tv_no_internet)
        return view
    }

    /**
     * Called back by the presenter after it reads the remote flag. True picks the alternate tab
     * title and the story page, false picks the adventures title and the search page, and the
     * chosen URL goes to loadPage.
     */
    override fun onCustomSettingsChecked(customSettingsEnabled: Boolean) {
        setToolbarTitle(
            if (customSettingsEnabled) {
                R.string.temp_custom_info_tab
            } else {
                R.string.adventures
            }
        )
        presenter.loadPage(
            if (customSettingsEnabled) {
                "https://story.travel.example/jekonomim-na-karantine"
            } else {
                "https://go.travel.example/search/?utm_source=etrain&utm_medium=app"
            }
        )
    }

    override fun onDestroy() {
        // Destroys the WebView to release it before the fragment goes away.
        webView.destroy()
        super.onDestroy()
    }

    override fun onLoadingFailed() {
        // Skips everything when the fragment is detached, since getString and getText need an
        // attached context.
        if (!isAdded) return
        webView.visibility = View.GONE
        clError.visibility = View.VISIBLE
        isFailed = true
        tvTitle.text = getString(R.string.platform_error_title)
        // Turns off the spinner left on by a previous retry tap.
        btnRetry.inProgress = false
        btnRetry.setTexts(getText(ru.torbetra.etrains.R.string.error_try_again), getText(R.string.loading_platforms))
        // Retry reruns the whole chain from the remote flag check, which ends either in
        // onPageLoaded or back here.
        btnRetry.setOnClickListener {
            btnRetry.inProgress = true
            presenter.checkCustomSettings()
        }
    }

    /**
     * Starts the load first, then clears isFailed and swaps the error panel for the WebView, so
     * the new load's onPageFinished is reported again.
     */
    override fun onPageLoaded(endpoint: String) {
        initWebView(endpoint)
        isFailed = false
        webView.visibility = View.VISIBLE
        clError.visibility = View.GONE
    }

    override fun onPause() {
        // Pause and resume are forwarded so the WebView follows the fragment lifecycle.
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading: checkCustomSettings leads to onCustomSettingsChecked, then to loadPage,
        // then to onPageLoaded or onLoadingFailed.
        presenter.checkCustomSettings()
    }

    companion object {
        fun newInstance() = AdventuresFragment()
    }
}
