/*
 * Small helpers: a zero default for Int, and switching the status and navigation bar icons between
 * light and dark through the window's insets controller.
 */
package xyz.dramenia.ui

import android.view.Window
import androidx.core.view.WindowCompat

internal object FieldStateHelper {

    fun defaultValue(type: Int.Companion): Int = type.zero()

    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    fun setLightNavigationBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
    }
}
