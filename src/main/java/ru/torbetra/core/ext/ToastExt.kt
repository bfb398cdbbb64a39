/*
 * Shows short toasts from either a string resource id or literal text; each overload builds the
 * toast and shows it at once.
 */
package ru.torbetra.core.ext

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

fun Context.showToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
