package ru.torbetra.kite.color

import androidx.collection.IntList
import androidx.collection.mutableIntListOf

/**
 * The Int is unboxed where possible. The private constructor limits values to 0 (Light) and 1
 * (Dark).
 */
@JvmInline
value class ColorScheme private constructor(private val bits: Int) {
    override fun toString(): String {
        return when (bits) {
            0 -> "Light"
            1 -> "Dark"
            else -> "INVALID"
        }
    }

    companion object {
        val Light: ColorScheme get() = ColorScheme(0)
        val Dark: ColorScheme get() = ColorScheme(1)

        /**
         * Holds every valid raw value, in declaration order.
         */
        internal val values: IntList = mutableIntListOf(0, 1)
    }
}
