/*
 * Applies bar styles on API 26 to 28. Both bars get their style's plain scrim, plus icon
 * appearance that matches whether the style counts as dark.
 */
package ru.torbetra.kite.systemui

import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.view.WindowInsetsControllerCompat

@RequiresApi(26)
internal class Api26 : SystemBarsControllerStyleImpl {

    override fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        insetsController: WindowInsetsControllerCompat,
        isDark: Boolean,
    ) {
        // Icons are set light whenever the style is not dark, so dark icons sit on a light scrim
        // and light icons on a dark one.
        val statusDarkMode = statusBarStyle.isDarkMode(isDark)
        window.statusBarColor = statusBarStyle.getScrim(statusDarkMode)
        insetsController.isAppearanceLightStatusBars = !statusDarkMode

        val navigationDarkMode = navigationBarStyle.isDarkMode(isDark)
        window.navigationBarColor = navigationBarStyle.getScrim(navigationDarkMode)
        insetsController.isAppearanceLightNavigationBars = !navigationDarkMode
    }
}
