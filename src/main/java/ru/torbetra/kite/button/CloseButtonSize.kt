/*
 * Wraps an Int as a close-button size with three named values, and its toString text becomes the
 * suffix of the layout-params cache key built in getLayoutParams.
 */
package ru.torbetra.kite.button

/**
 * Размеры кнопки закрытия.
 *
 * Значения CloseButton:
 * - [_400] - 400
 * - [_500] - 500
 * - [_600] - 600
 */
@JvmInline
public value class CloseButtonSize @PublishedApi internal constructor(private val bits: Int) {

    /**
     * Any other bits value gives "INVALID", and getLayoutParams then falls into its else branch
     * and uses the 600 layout.
     */
    override fun toString(): String = when (bits) {
        400 -> "400"
        500 -> "500"
        600 -> "600"
        else -> "INVALID"
    }

    public companion object {
        public inline val _400: CloseButtonSize get() = CloseButtonSize(bits = 400)
        public inline val _500: CloseButtonSize get() = CloseButtonSize(bits = 500)
        public inline val _600: CloseButtonSize get() = CloseButtonSize(bits = 600)

        internal val entries: List<CloseButtonSize> get() = listOf(_400, _500, _600)
    }
}
