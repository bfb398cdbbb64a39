/*
 * Sets the primary clip to a plain-text ClipData with the given label, replacing whatever the
 * clipboard held.
 */
package ru.torbetra.foundation.solution.provider

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts plain text on the system clipboard.
 */
class ClipboardProviderImpl(private val context: Context) : ClipboardProvider {

    override fun copyToClipboard(label: String, text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
