/*
 * Hosts a WebFragment full-screen, built from a WebConfig carried in the launching intent. On
 * first creation the fragment is added under the config's tag, and after recreation the existing
 * one is found again; in both cases it gets the activity's URL-override callback. While the
 * activity lives, it watches authorization changes and relaunches itself in one case.
 */
package ru.torbetra.web.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.torbetra.commontools.api.locale.LanguageHelper
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.design.core.R as uiCoreR
import ru.torbetra.design.core.util.setupBars

/**
 * Activity для отображения web.
 *
 */
class WebActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        val component = newBase.getTutuCoreComponent()
        // The base context is wrapped with the core component's locale so that resources resolve
        // in that language before anything else reads them.
        super.attachBaseContext(LanguageHelper.onAttach(newBase, component.localeService.locale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBars(
            isLightStatusBar = true,
            statusColorRes = uiCoreR.color.white,
        )

        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding another would duplicate it.
        if (savedInstanceState == null) {
            val data = intent.getParcelableExtra<WebConfig>(EXTRA_WEB_Data)
            val webFragment = data?.let { WebFragment.newInstance(it) }
            webFragment?.let(::setUpWebViewFragment)

            // A missing or unparcelable config leaves the activity empty rather than adding a
            // fragment.
            if (data != null && webFragment != null) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(android.R.id.content, webFragment, data.fragmentTag)
                    .commit()
            }
        } else {
            // A restored fragment is a new instance, so the override listener has to be attached
            // again.
            val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
            (fragment as? WebFragment)?.let(::setUpWebViewFragment)
        }

        // Runs until the activity's lifecycle ends, collecting each authorization change.
        lifecycleScope.launch {
            val component = getTutuCoreComponent()
            component.globalAuthStateFlowProvider.authorizationStateChangedFlow.collect { authStateChanged ->
                if (authStateChanged.isAuthorized) {
                    val existingJarvelFragment = supportFragmentManager
                        .findFragmentByTag(JARVEL_FRAGMENT_TAG)
                    val data = intent.getParcelableExtra<WebConfig>(EXTRA_WEB_Data)
                    // With a tagged fragment present, the activity starts a fresh copy of itself
                    // with the same config and finishes, so the screen is rebuilt under the new
                    // authorization. Without that fragment or config, nothing happens.
                    if (existingJarvelFragment != null && data != null) {
                        val refreshIntent = getStartedIntent(context = this@WebActivity, data = data)
                        startActivity(refreshIntent)
                        finish()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpWebViewFragment(webFragment: WebFragment) {
        webFragment.setOverrideUrlLoadingListener(this::shouldOverrideUrlLoading)
    }

    /**
     * Always false, so the activity claims no request.
     */
    fun shouldOverrideUrlLoading(request: WebResourceRequest): Boolean = false

    companion object {
        const val RES_CLOSE_BY_URL = 1
        const val JARVEL_FRAGMENT_TAG = "JARVEL_FRAGMENT_TAG"

        private const val EXTRA_WEB_Data = "extra_web_Data"

        /**
         * The config is the only extra. onCreate reads it back under the same key.
         */
        fun getStartedIntent(
            context: Context,
            data: WebConfig,
        ): Intent = Intent(context, WebActivity::class.java).apply {
            putExtra(EXTRA_WEB_Data, data)
        }
    }
}
