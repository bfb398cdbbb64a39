/*
 * Adapts a lambda to decoro's change callback: before formatting it passes the old and new text,
 * with null turned into an empty string, and it does nothing after formatting.
 */
package ru.torbetra.foundation.formatters

import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.watchers.FormatWatcher

/**
 * Default implementation of [FormattedTextChangeListener]
 * [beforeFormatting] - callback, called when text changed before formatting
 */
internal class DefaultFormattedTextChangeListener(
    private val textListener: (previousText: String, newText: String) -> Unit
) : FormattedTextChangeListener {

    override fun beforeFormatting(oldValue: String?, newValue: String?): Boolean {
        textListener.invoke(oldValue.orEmpty(), newValue.orEmpty())
        return false
    }

    override fun onTextFormatted(
        formatter: FormatWatcher,
        newFormattedText: String?
    ) {
    }
}
