/*
 * Applies bar styles on API 23 to 25. The status bar gets its style's scrim and matching icons,
 * while the navigation bar gets a fixed dark look.
 */
package ru.torbetra.kite.systemui

import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.view.WindowInsetsControllerCompat

@RequiresApi(23)
internal class Api23 : SystemBarsControllerStyleImpl {

    override fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        insetsController: WindowInsetsControllerCompat,
        isDark: Boolean,
    ) {
        val statusDarkMode = statusBarStyle.isDarkMode(isDark)
        window.statusBarColor = statusBarStyle.getScrim(statusDarkMode)
        insetsController.isAppearanceLightStatusBars = !statusDarkMode

        // Always uses the dark scrim, because light navigation bar icons need API 26, so the icons
        // stay light here.
        window.navigationBarColor = navigationBarStyle.getScrim(isDark = true)
    }
}
