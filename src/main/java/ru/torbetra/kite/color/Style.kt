/*
 * Wraps an Int as a style with two named values, OnWhite (0) and OnGrey (1). SATURATED is another
 * name for OnWhite. entries and values list both, as wrappers and as raw ints.
 */
package ru.torbetra.kite.color

import androidx.collection.IntList
import androidx.collection.mutableIntListOf

@JvmInline
value class Style(private val bits: Int) {
    override fun toString(): String = when (bits) {
        0 -> "OnWhite"
        1 -> "OnGrey"
        else -> "INVALID"
    }

    companion object {
        val OnWhite: Style get() = Style(0)
        val OnGrey: Style get() = Style(1)
        internal val SATURATED: Style get() = OnWhite

        internal val entries: List<Style> get() = listOf(Style(0), Style(1))

        internal val values: IntList = mutableIntListOf(Style(0).bits, Style(1).bits)
    }
}
