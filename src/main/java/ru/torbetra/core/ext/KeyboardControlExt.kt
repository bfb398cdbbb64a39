/*
 * Shows or hides the soft keyboard through the InputMethodManager system service, and does nothing
 * when that service cannot be obtained.
 */
package ru.torbetra.core.ext

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Returns null when the token is null or the service is missing; otherwise it returns what
 * hideSoftInputFromWindow reports.
 */
fun Context.closeKeyboard(token: IBinder?): Boolean? = token?.let {
    (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(it, 0)
}

/**
 * Returns the manager it used, or null when the service is missing.
 */
fun Context.openKeyboard(view: View): InputMethodManager? =
    (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
        showSoftInput(view, InputMethodManager.SHOW_FORCED)
        toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
