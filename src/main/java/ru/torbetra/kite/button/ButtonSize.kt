package ru.torbetra.kite.button

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@JvmInline
value class ButtonSize private constructor(private val bits: Int) {
    companion object {
        /**
         * [ButtonSize] 200.
         */
        @Stable
        val _200 = ButtonSize(200)

        /**
         * [ButtonSize] 300.
         */
        @Stable
        val _300 = ButtonSize(300)

        /**
         * [ButtonSize] 400.
         */
        @Stable
        val _400 = ButtonSize(400)

        /**
         * [ButtonSize] 500.
         */
        @Stable
        val _500 = ButtonSize(500)

        /**
         * [ButtonSize] 600.
         */
        @Stable
        val _600 = ButtonSize(600)

        /**
         * [ButtonSize] 700.
         */
        @Stable
        val _700 = ButtonSize(700)

        /**
         * Listed in ascending order of the wrapped number.
         */
        @Stable
        internal val entries = listOf(_200, _300, _400, _500, _600, _700)
    }

    /**
     * Matches on the wrapped number, so _300 prints "300".
     */
    override fun toString() = when (this) {
        _200 -> "200"
        _300 -> "300"
        _400 -> "400"
        _500 -> "500"
        _600 -> "600"
        _700 -> "700"
        else -> "INVALID"
    }
}
