package ru.torbetra.kite.systemui

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

@Suppress("DEPRECATION")
class SystemBarsStyleController(private val window: Window) {

    /**
     * The insets controller is created on first use and then reused for this window.
     */
    private var _insetsController: WindowInsetsControllerCompat? = null
    private val insetsController: WindowInsetsControllerCompat
        get() {
            return _insetsController ?: run {
                WindowInsetsControllerCompat(window, window.decorView)
                    .also { _insetsController = it }
            }
        }

    /**
     * This applies both bar styles to the window, and isDark picks the variant for theme-following
     * styles.
     */
    fun setUp(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, isDark: Boolean) {
        impl.setUp(statusBarStyle, navigationBarStyle, window, insetsController, isDark)
    }
}
