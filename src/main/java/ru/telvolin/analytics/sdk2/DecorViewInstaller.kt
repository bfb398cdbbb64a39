/*
 * When invoked, takes the window's decor view and registers a draw observer on it through
 * ViewDrawUtils, using a SessionTimeUpdater that wraps the given AppStartupTracker.
 */
package ru.telvolin.analytics.sdk2

import android.view.View
import android.view.Window

/**
 * Подключает наблюдение за DecorView окна.
 */
internal class DecorViewInstaller(
    private val window: Window,
    private val dispatchListener: AppStartupTracker
) : () -> Unit {

    override fun invoke() {
        val targetView: View = window.decorView
        with(ViewDrawUtils) { targetView.observeDraw(SessionTimeUpdater(dispatchListener)) }
    }
}
