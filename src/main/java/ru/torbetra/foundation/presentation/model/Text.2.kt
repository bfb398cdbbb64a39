package ru.torbetra.foundation.presentation.model

import android.content.Context
import android.widget.TextView

/**
 * Maps each Text variant to displayable text. Composite parts resolve recursively, so they may
 * nest.
 */
public fun Context.resolve(text: Text): CharSequence {
    return when (text) {
        is Text.Empty -> ""
        is Text.Plain -> text.value
        is Text.Resource -> {
            // Without arguments getString returns the resource unformatted, so a literal % is only
            // parsed as a format specifier when arguments exist.
            if (text.arguments.isEmpty()) {
                getString(text.stringResId)
            } else {
                getString(text.stringResId, *text.arguments)
            }
        }
        is Text.Plural -> {
            if (text.arguments.isEmpty()) {
                resources.getQuantityString(text.pluralsResId, text.count)
            } else {
                resources.getQuantityString(text.pluralsResId, text.count, *text.arguments)
            }
        }
        is Text.Composite -> {
            text.others.joinToString(
                resolve(text.separator),
                resolve(text.prefix),
                resolve(text.postfix)
            ) { resolve(it) }
        }
    }
}

public fun TextView.setText(text: Text) {
    this.text = context.resolve(text)
}
