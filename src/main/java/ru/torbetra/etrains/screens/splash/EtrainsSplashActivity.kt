/*
 * Shows the launch screen in the dark or light style chosen by the saved dark-theme setting, then
 * opens the main screen and closes itself. onCreate turns on edge-to-edge, applies the theme and
 * only then calls the base onCreate, and it styles the navigation bar afterwards. The handleIntent
 * override reads the launch intent. When the intent carries a push key, it passes a URI to the
 * main screen.
 */
package ru.torbetra.etrains.screens.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.activity.enableEdgeToEdge

import ru.torbetra.app.init.impl.splash.SplashActivity
import ru.torbetra.appstore.services.api.push.PushIntentHandler
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.setupNavigationBarAppearance
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.di.EtrainsAppComponentsHolder
import ru.torbetra.etrains.screens.main.MainScreenActivity

class EtrainsSplashActivity: SplashActivity() {
    /**
     * Read from the app component on first use, which is the updateTheme call in onCreate, so
     * App.component must be ready before this activity is created.
     */
    private val settings: Settings by lazy { App.component.provideSettings() }

    override val themeRes: Int = R.style.EtrainSplash
    override val mainActivityClass: Class<out Activity> = MainScreenActivity::class.java
    /**
     * Deep links open the same activity as normal launches.
     */
    override val deepLinkActivityClass: Class<out Activity> = mainActivityClass

    /**
     * setSplashScreenTheme exists only from Android 12 (S), so older versions get only the
     * activity theme.
     */
    private fun updateTheme() {
        val theme = if (settings.isDarkTheme) R.style.EtrainSplashDark else R.style.EtrainSplash
        setTheme(theme)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            splashScreen.setSplashScreenTheme(theme)
    }

    /**
     * A null intent, or one whose "uniq_push_key" extra is missing or empty, leaves uri null, and
     * the destination then starts with no data. Calling finish keeps the splash out of the back
     * stack.
     */
    override fun handleIntent(intent: Intent?, destinationActivityClass: Class<out Activity>) {
        val pushIntentHandler: PushIntentHandler = EtrainsAppComponentsHolder.appComponent.pushIntentHandler
        var uri: Uri? = null
        intent?.let {
            val pushUniqKey: String? = it.getStringExtra("uniq_push_key")
            if (!pushUniqKey.isNullOrEmpty()) {
                uri = pushIntentHandler.handleMindboxPushIntent(it, this@EtrainsSplashActivity)
            }
        }
        startActivity(Intent(this, destinationActivityClass).apply { data = uri })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // This runs before super.onCreate so the chosen theme is set before any view is created.
        updateTheme()
        super.onCreate(savedInstanceState)
        setupNavigationBarAppearance(settings.isDarkTheme)
    }
}
