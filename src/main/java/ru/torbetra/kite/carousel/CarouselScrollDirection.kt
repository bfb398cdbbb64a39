/*
 * Wraps a signed step, +1 for Forward and -1 for Backward, that scroll code multiplies by a page
 * count; the internal constructor leaves the companion constants as the public values.
 */
package ru.torbetra.kite.carousel

@JvmInline
public value class CarouselScrollDirection internal constructor(
    public val value: Int,
) {

    override fun toString(): String = when (value) {
        1 -> "Forward"
        -1 -> "Backward"
        else -> "INVALID"
    }

    public companion object {
        internal val entries: List<CarouselScrollDirection> get() = listOf(Forward, Backward)
        public val Backward: CarouselScrollDirection get() = CarouselScrollDirection(-1)
        public val Forward: CarouselScrollDirection get() = CarouselScrollDirection(1)
    }
}
