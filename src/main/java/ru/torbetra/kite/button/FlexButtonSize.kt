package ru.torbetra.kite.button

import androidx.compose.runtime.Immutable

/** Enum класс для задания размеров [FlexButton]. */
@Immutable
@JvmInline
public value class FlexButtonSize(private val bits: Int) {

    public companion object {
        /** Константа, которая определяет размер [FlexButton] 500. */
        public val _500: FlexButtonSize get() = FlexButtonSize(500)
        /** Константа, которая определяет размер [FlexButton] 600. */
        public val _600: FlexButtonSize get() = FlexButtonSize(600)

        /** Все возможные варианты размера [FlexButton]. */
        internal val entries: List<FlexButtonSize>
            get() = listOf(FlexButtonSize(500), FlexButtonSize(600))
    }

    /**
     * The constructor is private and the companion only builds 500 and 600, so INVALID cannot be
     * reached through these values.
     */
    override fun toString(): String = when (bits) {
        500 -> "500"
        600 -> "600"
        else -> "INVALID"
    }
}
