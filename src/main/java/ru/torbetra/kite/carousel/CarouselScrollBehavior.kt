/*
 * Models the carousel scroll mode as an Int wrapped in an inline value class with three named
 * modes. The companion getters build the modes, valueOf turns stored ints back into a mode, and
 * entries lists the modes in value order.
 */
package ru.torbetra.kite.carousel

@JvmInline
public value class CarouselScrollBehavior internal constructor(internal val value: Int) {

    /**
     * Equality is by the wrapped Int, so any value other than 0, 1 or 2 prints INVALID. Such a
     * value can only come from the internal constructor.
     */
    override fun toString(): String =
        when (this) {
            Default -> "Default"
            Infinite -> "Infinite"
            InfiniteForwardDirection -> "InfiniteForwardDirection"
            else -> "INVALID"
        }

    public companion object {
        public val Default: CarouselScrollBehavior
            get() = CarouselScrollBehavior(0)

        public val Infinite: CarouselScrollBehavior
            get() = CarouselScrollBehavior(1)

        public val InfiniteForwardDirection: CarouselScrollBehavior
            get() = CarouselScrollBehavior(2)

        /**
         * Unknown bits fall back to Default instead of failing; for example, valueOf(7) returns
         * Default.
         */
        internal fun valueOf(bits: Int): CarouselScrollBehavior =
            when (bits) {
                0 -> Default
                1 -> Infinite
                2 -> InfiniteForwardDirection
                else -> Default
            }

        internal val entries: List<CarouselScrollBehavior>
            get() = listOf(Default, Infinite, InfiniteForwardDirection)
    }
}
