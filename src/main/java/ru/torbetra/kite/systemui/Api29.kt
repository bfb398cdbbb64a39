/*
 * Applies bar styles on API 29 and up, where the system can draw its own contrast scrim behind a
 * bar.
 */
package ru.torbetra.kite.systemui

import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.view.WindowInsetsControllerCompat

@RequiresApi(29)
internal class Api29 : SystemBarsControllerStyleImpl {

    override fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        insetsController: WindowInsetsControllerCompat,
        isDark: Boolean,
    ) {
        val statusDarkMode = statusBarStyle.isDarkMode(isDark)
        // A theme-following style gets transparent here, and contrast enforcement is then switched
        // off, so the status bar shows exactly what is set.
        window.statusBarColor = statusBarStyle.getScrimWithEnforcedContrast(statusDarkMode)
        window.isStatusBarContrastEnforced = false
        insetsController.isAppearanceLightStatusBars = !statusDarkMode

        val navigationDarkMode = navigationBarStyle.isDarkMode(isDark)
        window.navigationBarColor = navigationBarStyle.getScrimWithEnforcedContrast(navigationDarkMode)
        // Only a theme-following navigation bar, which was just made transparent, lets the system
        // add its own contrast scrim.
        window.isNavigationBarContrastEnforced = navigationBarStyle.isFollowingTheme
        insetsController.isAppearanceLightNavigationBars = !navigationDarkMode
    }
}
