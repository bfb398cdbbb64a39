/*
 * Styles the host activity's status and navigation bars from a Fragment: content is laid out
 * behind the status bar, each bar gets a color from a resource, and the light flags switch the bar
 * icons to dark. The status bar step must run first because it replaces the whole system UI flag
 * set, which would erase a light navigation flag set before it.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import ru.torbetra.design.R

/**
 * Reads and writes the decor view's flags, so each write changes the whole window.
 */
private var Window.systemUiVisibility: Int
    get() = decorView.systemUiVisibility
    set(value) {
        decorView.systemUiVisibility = value
    }

private fun Window.setupNavBar(
    isLightNavigationBar: Boolean,
    @ColorRes navColorRes: Int,
) {
    // Only adds the flag; false leaves a light flag that is already set in place.
    if (isLightNavigationBar) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
    navigationBarColor = context.getColor(navColorRes)
}

private fun Window.setupStatusBar(
    isLightStatusBar: Boolean,
    @ColorRes statusColorRes: Int,
) {
    // Plain assignment drops every flag set earlier on this window.
    systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    if (isLightStatusBar) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    // A translucent status bar keeps statusBarColor from taking effect, so that flag is cleared
    // and bar background drawing is enabled first.
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = context.getColor(statusColorRes)
}

fun Fragment.setupSystemBars(
    isLightStatusBar: Boolean = true,
    @ColorRes statusColorRes: Int = R.color.tutu_transparent,
    isLightNavigationBar: Boolean = true,
    @ColorRes navColorRes: Int = R.color.tutu_transparent,
) {
    // requireActivity throws if the fragment is not attached, so call this only while it is
    // attached.
    requireActivity().window.run {
        setupStatusBar(isLightStatusBar, statusColorRes)
        setupNavBar(isLightNavigationBar, navColorRes)
    }
}
