/*
 * Copies plain text to the system clipboard, returning false when the context is null or no
 * ClipboardManager is available, and true otherwise.
 */
package ru.torbetra.core.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun Context?.copyTextToClipboard(text: String, label: String = ""): Boolean {
    val clipboardManager = this?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    return clipboardManager?.let {
        it.setPrimaryClip(ClipData.newPlainText(label, text))
        true
    } ?: false
}
