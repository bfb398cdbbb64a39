/*
 * Holds a color string checked on construction. require throws unless the string starts with '#',
 * parses as base 16 and has length 7 or 9.
 */
package ru.torbetra.foundation.presentation.model

@JvmInline
internal value class PlainColorImpl(val value: String) : ColorUiModel {
    init {
        require(
            value.isNotEmpty() &&
                value.first() == '#' &&
                value.substring(1).toLongOrNull(16) != null &&
                (value.length == 7 || value.length == 9)
        ) { "Given value: $value is not supported color format" }
    }
}
