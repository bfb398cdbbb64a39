/*
 * Wraps an Int size code in an inline value class that has three named constants and a readable
 * string form.
 */
package ru.torbetra.kite.segmentedcontrol

import kotlin.jvm.JvmInline

@JvmInline
value class SegmentedControlSize(private val bits: Int) {

    /**
     * Any code other than 400, 500 or 600 prints "INVALID", so SegmentedControlSize(450) shows as
     * INVALID.
     */
    override fun toString(): String = when (bits) {
        400 -> "400"
        500 -> "500"
        600 -> "600"
        else -> "INVALID"
    }

    companion object {
        inline val _400: SegmentedControlSize get() = SegmentedControlSize(400)
        inline val _500: SegmentedControlSize get() = SegmentedControlSize(500)
        inline val _600: SegmentedControlSize get() = SegmentedControlSize(600)

        internal val entries: List<SegmentedControlSize>
            get() = listOf(_400, _500, _600)
    }
}
