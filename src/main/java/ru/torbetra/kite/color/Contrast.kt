/*
 * Wraps a raw Int naming a contrast level, 0 for Low and 1 for High.
 */
package ru.torbetra.kite.color

import androidx.collection.IntList
import androidx.collection.mutableIntListOf

/**
 * Wraps a raw Int: 0 (Low) or 1 (High).
 */
@JvmInline
value class Contrast(private val bits: Int) {
    /**
     * The constructor is unchecked, so values other than 0 and 1 print INVALID.
     */
    override fun toString(): String {
        return when (bits) {
            0 -> "Low"
            1 -> "High"
            else -> "INVALID"
        }
    }

    companion object {
        val Low: Contrast get() = Contrast(0)
        val High: Contrast get() = Contrast(1)
        /**
         * Another name for High; both compare equal.
         */
        internal val HIGH: Contrast get() = High

        /**
         * Raw Ints 0 and 1, not Contrast wrappers.
         */
        internal val values: IntList = mutableIntListOf(0, 1)
    }
}
