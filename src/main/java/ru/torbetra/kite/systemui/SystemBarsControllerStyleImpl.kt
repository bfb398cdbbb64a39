/*
 * Contract for the per-API classes that push both bar styles onto a window; the controller picks
 * one by SDK level.
 */
package ru.torbetra.kite.systemui

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

internal sealed interface SystemBarsControllerStyleImpl {

    fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        insetsController: WindowInsetsControllerCompat,
        isDark: Boolean,
    )
}
