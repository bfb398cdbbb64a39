/*
 * Finds the window a composable draws in and applies bar styles to it. The lookup tries a dialog
 * window first, then unwraps the context down to its activity. The controller passes each setUp
 * call to an implementation that is chosen by SDK level and shared by all controllers.
 */
package ru.torbetra.kite.systemui

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

@Suppress("DEPRECATION")
class SystemBarsStyleController(private val window: Window) {

    /**
     * Built on the first setUp and then reused for as long as the controller lives.
     */
    private var _insetsController: WindowInsetsControllerCompat? = null
    private val insetsController: WindowInsetsControllerCompat
        get() {
            return _insetsController ?: run {
                WindowInsetsControllerCompat(window, window.decorView)
                    .also { _insetsController = it }
            }
        }

    fun setUp(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, isDark: Boolean) {
        impl.setUp(statusBarStyle, navigationBarStyle, window, insetsController, isDark)
    }
}

/**
 * Shared by every controller and filled on the first read of impl.
 */
private var cachedImpl: SystemBarsControllerStyleImpl? = null

internal val impl: SystemBarsControllerStyleImpl
    get(): SystemBarsControllerStyleImpl {
        var impl = cachedImpl
        if (impl == null) {
            // Q is API 29, so API 29 and up get Api29 and every lower level gets Api26.
            impl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Api29() else Api26()

            cachedImpl = impl
        }
        return impl
    }

private fun findWindow(context: Context): Window? {
    var currentContext = context
    while (true) {
        if (currentContext is Activity) return currentContext.window

        // Steps down through each wrapper's base context, and a context that is neither an
        // activity nor a wrapper ends the search with null.
        val wrappedContext = (currentContext as? ContextWrapper)?.baseContext ?: return null
        currentContext = wrappedContext
    }
}

// A dialog's own window takes precedence over the hosting activity's window.
@Composable
private fun findWindow(): Window? {
    val view = LocalView.current
    val dialogWindow = (view.parent as? DialogWindowProvider)?.window
    if (dialogWindow != null) return dialogWindow

    val context = LocalView.current.context
    return findWindow(context)
}


@Composable
fun rememberSystemBarsStyleController(): SystemBarsStyleController? {
    // remember has no key, so the first window found is kept even if a later composition would
    // find a different one.
    val window = findWindow() ?: return null

    return remember {
        SystemBarsStyleController(window)
    }
}
