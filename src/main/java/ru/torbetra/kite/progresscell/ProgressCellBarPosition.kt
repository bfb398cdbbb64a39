/*
 * Wraps an Int so ProgressCell can choose its child order from two positions, Top (bits 1) and
 * Bottom (bits 0).
 */
package ru.torbetra.kite.progresscell

import androidx.compose.runtime.Stable

@Stable
@JvmInline
value class ProgressCellBarPosition internal constructor(private val bits: Int) {

    companion object {
        val Top: ProgressCellBarPosition get() = ProgressCellBarPosition(1)
        val Bottom: ProgressCellBarPosition get() = ProgressCellBarPosition(0)
        internal val entries: List<ProgressCellBarPosition> get() = listOf(Top, Bottom)
    }

    /**
     * Any bits other than 0 or 1 print as INVALID.
     */
    override fun toString(): String = when (bits) {
        0 -> "Bottom"
        1 -> "Top"
        else -> "INVALID"
    }
}
