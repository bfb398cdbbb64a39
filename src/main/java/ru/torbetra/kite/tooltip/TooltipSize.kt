/*
 * Wraps an Int as a size token; only 400 and 500 are defined, and toString turns any other value
 * into INVALID.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.runtime.Immutable

/**
 * Defines size variants for the Tooltip component.
 */
@Immutable
@JvmInline
value class TooltipSize(private val bits: Int) {
    override fun toString(): String =
        when (bits) {
            400 -> "400"
            500 -> "500"
            else -> "INVALID"
        }

    companion object {
        /**
         * Lists both valid sizes, building new instances on each read.
         */
        internal val entries: List<TooltipSize>
            get() = listOf(TooltipSize(400), TooltipSize(500))

        val _400: TooltipSize
            get() = TooltipSize(400)
        val _500: TooltipSize
            get() = TooltipSize(500)
    }
}
