/*
 * Packs a float range into one Long, without boxing, by storing the raw IEEE bits of both ends.
 * Its start is kept in the high word and endInclusive in the low word. Destructuring and toString
 * read the ends back out.
 */
package ru.torbetra.kite.slider

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@JvmInline
@Immutable
value class SliderRange(private val bits: Long) {

    @Stable
    val start: Float
        get() = Float.fromBits((bits shr 32).toInt())

    @Stable
    val endInclusive: Float
        get() = Float.fromBits((bits and 0xFFFFFFFF).toInt())

    operator fun component1(): Float = start

    operator fun component2(): Float = endInclusive

    override fun toString(): String {
        return "$start..$endInclusive"
    }

    companion object {
        // Packs start into the high 32 bits and endInclusive into the low 32 bits
        operator fun invoke(start: Float, endInclusive: Float): SliderRange {
            return SliderRange(
                bits = start.toRawBits().let { start1 ->
                    endInclusive.toRawBits().let { endInclusive1 ->
                        (start1.toLong() shl 32) or (endInclusive1.toLong() and 0xFFFFFFFF)
                    }
                }
            )
        }
    }
}
