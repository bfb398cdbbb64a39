/*
 * Web page screen. onCreate injects Settings from the app component, picks the light or dark
 * theme, sets the toolbar title from the extra, and sets up the WebView with JavaScript and DOM
 * storage. A pull down reloads the page, and the end of any page load stops the spinner. The page
 * state is saved in onSaveInstanceState and restored on recreation instead of loading the URL
 * again. Back walks the page history first, while Up always closes the screen.
 */
package ru.torbetra.etrains.screens.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.setToolbarTitle
import ru.torbetra.etrains.app.setupBackNavigation
import ru.torbetra.etrains.app.setupNavigationBarAppearance
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.databinding.ActivityWebViewBinding

/**
 * Shows a web page (the account profile, instructions, ...) under a toolbar with its title; a
 * pull down reloads it.
 */
class WebViewActivity : AppCompatActivity() {

    @Inject
    lateinit var settings: Settings

    private lateinit var viewBinding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede the read of settings.isDarkTheme below.
        DaggerWebViewActivityComponent.builder()
            .appComponent(App.component)
            .build()
            .inject(this)
        val isDarkTheme = settings.isDarkTheme
        // The theme is set before inflation so that the views get its attributes.
        setTheme(if (isDarkTheme) R.style.EtrainThemeDark else R.style.EtrainTheme)
        viewBinding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupNavigationBarAppearance(isDarkTheme)
        setToolbarTitle(intent.getStringExtra(EXTRA_TITLE).orEmpty(), isDarkTheme)
        setupBackNavigation(if (isDarkTheme) R.drawable.ic_arrow_back_light else R.drawable.ic_arrow_back_dark)

        viewBinding.wvMain.apply {
            // Inside apply, settings is the WebView's WebSettings, not the injected Settings
            // field.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Stops the refresh spinner after every finished page, including the first
                    // load.
                    viewBinding.srlWebViewUpdate.isRefreshing = false
                }
            }
        }
        viewBinding.srlWebViewUpdate.setOnRefreshListener { viewBinding.wvMain.reload() }
        if (savedInstanceState == null) {
            // Without a URL extra the page stays empty.
            intent.getStringExtra(EXTRA_URL)?.let(viewBinding.wvMain::loadUrl)
        } else {
            // Restores the history and page that onSaveInstanceState stored.
            viewBinding.wvMain.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBinding.wvMain.saveState(outState)
    }

    /**
     * Up closes the screen even when the page has history to go back through.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes through the page history first.
        if (viewBinding.wvMain.canGoBack()) viewBinding.wvMain.goBack() else super.onBackPressed()
    }

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"

        fun getStartIntent(context: Context, url: String, title: String): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
    }
}
