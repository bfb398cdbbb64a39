/*
 * Wraps an Int as a counter size with two named instances, 400 and 500. toString echoes those and
 * prints INVALID for any other wrapped value.
 */
package ru.torbetra.kite.counter

@JvmInline
value class CounterSize(
    private val bits: Int,
) {
    override fun toString(): String = when (bits) {
        400 -> "400"
        500 -> "500"
        else -> "INVALID"
    }

    companion object {
        /**
         * Размер 400
         */
        val _400: CounterSize get() = CounterSize(400)

        /**
         * Размер 500
         */
        val _500: CounterSize get() = CounterSize(500)

        /**
         * Both sizes, smallest first.
         */
        internal val entries: List<CounterSize> get() = listOf(CounterSize(400), CounterSize(500))
    }
}
