/*
 * Mask watcher that reports each text change to the given lambda through the default listener
 * before formatting, and stops NullPointerExceptions from the base text handling from escaping.
 */
package ru.torbetra.foundation.formatters

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Safe mask format watcher for handling exceptions
 */
internal class SafeMaskFormatWatcher(
    maskOriginal: MaskImpl,
    textListener: (previousText: String, newText: String) -> Unit
) : MaskFormatWatcher(maskOriginal) {

    init {
        setCallback(DefaultFormattedTextChangeListener(textListener))
    }

    /**
     * Catches NPE thrown by the base implementation
     */
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Other exception types still propagate.
        try {
            super.onTextChanged(s, start, before, count)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
