/*
 * Wraps a raw Int naming which content level applies, 0 for OnLow and 1 for OnHigh.
 */
package ru.torbetra.kite.color

import androidx.collection.IntList
import androidx.collection.mutableIntListOf

/**
 * Wraps a raw Int: 0 (OnLow) or 1 (OnHigh).
 */
@JvmInline
value class Content(private val bits: Int) {
    /**
     * The constructor is unchecked, so values other than 0 and 1 print INVALID.
     */
    override fun toString(): String {
        return when (bits) {
            0 -> "OnLow"
            1 -> "OnHigh"
            else -> "INVALID"
        }
    }

    companion object {
        val OnLow: Content get() = Content(0)
        val OnHigh: Content get() = Content(1)
        /**
         * Another name for OnHigh; both compare equal.
         */
        internal val ALTERNATE: Content get() = OnHigh

        /**
         * Raw Ints 0 and 1, not Content wrappers.
         */
        internal val values: IntList = mutableIntListOf(0, 1)
    }
}
