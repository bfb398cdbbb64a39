package ru.torbetra.kite.systemui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

private var cachedImpl: SystemBarsControllerStyleImpl? = null

internal val impl: SystemBarsControllerStyleImpl
    get(): SystemBarsControllerStyleImpl {
        var impl = cachedImpl
        if (impl == null) {
            // Chosen once and cached: Api29 on Android 10 (API 29) and later, Api26 below that.
            impl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Api29() else Api26()

            cachedImpl = impl
        }
        return impl
    }

private fun findWindow(context: Context): Window? {
    var currentContext = context
    while (true) {
        if (currentContext is Activity) return currentContext.window

        // Unwraps one wrapper per pass. A context that is neither an Activity nor a ContextWrapper
        // ends the search with null.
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
    // With no reachable window there is nothing to style, so callers get null instead of a
    // controller.
    val window = findWindow() ?: return null

    return remember {
        SystemBarsStyleController(window)
    }
}
