/*
 * Copies plain text to the clipboard, returning false when the context is null or lacks a
 * ClipboardManager.
 */
package ru.torbetra.bdui.ui.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

 fun Context?.copyTextToClipboard(text: String, label: String = ""): Boolean {
    return (this?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        true
    } ?: false
}
