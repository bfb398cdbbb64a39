/*
 * Wraps an Int size code in an inline class with three named sizes and an internal list of them.
 * toString turns a code into the text used in layout cache keys.
 */
package ru.torbetra.kite.pimple

@JvmInline
value class PimpleSize(private val bits: Int) {
    companion object {
        val _100: PimpleSize get() = PimpleSize(100)
        val _400: PimpleSize get() = PimpleSize(400)
        val _500: PimpleSize get() = PimpleSize(500)

        internal val entries: List<PimpleSize>
            get() = listOf(
                PimpleSize(100),
                PimpleSize(400),
                PimpleSize(500),
            )
    }

    /**
     * Any code besides 100, 400 and 500 prints as "INVALID".
     */
    override fun toString(): String = when (bits) {
        100 -> "100"
        400 -> "400"
        500 -> "500"
        else -> "INVALID"
    }
}
