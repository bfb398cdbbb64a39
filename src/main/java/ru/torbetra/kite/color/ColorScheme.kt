/*
 * Wraps a raw Int as a light or dark scheme flag with no allocation where the value can stay
 * unboxed.
 */
package ru.torbetra.kite.color

import androidx.collection.IntList
import androidx.collection.mutableIntListOf

/**
 * The Int is unboxed where possible. Values are 0 (Light) and 1 (Dark).
 */
@JvmInline
value class ColorScheme(val value: Int) {
    /**
     * The constructor is public and unchecked, so ColorScheme(2) is possible and prints INVALID.
     */
    override fun toString(): String {
        return when (value) {
            0 -> "Light"
            1 -> "Dark"
            else -> "INVALID"
        }
    }

    companion object {
        /**
         * A fresh wrapper per access, but equality compares value, so Light == ColorScheme(0).
         */
        val Light: ColorScheme get() = ColorScheme(0)
        val Dark: ColorScheme get() = ColorScheme(1)
        internal val LIGHT: ColorScheme get() = Light

        /**
         * Holds the raw Ints, not ColorScheme wrappers.
         */
        internal val values: IntList = mutableIntListOf(0, 1)
    }
}
