/*
 * Wraps an Int size code in a value class. Only 500 is defined, exposed as _500 and as the sole
 * item in entries.
 */
package ru.torbetra.kite.slider

import androidx.compose.runtime.Immutable

@JvmInline
@Immutable
value class SliderSize(private val bits: Int) {
    companion object {

        val _500: SliderSize
            get() = SliderSize(500)

        internal val entries: List<SliderSize>
            get() {
                return listOf(SliderSize(500))
            }
    }

    override fun toString(): String {
        // The result becomes part of the layout cache key, so every undefined code shares the
        // "INVALID" key.
        return when (bits) {
            500 -> "500"
            else -> "INVALID"
        }
    }
}
