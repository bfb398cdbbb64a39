/*
 * Debug menu that reports itself unavailable; opening it does nothing.
 */
package ru.torbetra.debugmenu

import android.app.Activity

object DebugMenu {
    const val isAvailable = false

    fun open(activity: Activity) {}
}
