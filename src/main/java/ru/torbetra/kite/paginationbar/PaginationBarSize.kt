/*
 * Wraps an Int as a bar size with two named values; toString gives "100" or "200", and any other
 * wrapped Int prints "INVALID".
 */
package ru.torbetra.kite.paginationbar

@JvmInline
value class PaginationBarSize(private val bits: Int) {
    companion object {
        private const val bits100 = 100
        private const val bits200 = 200

        val _100: PaginationBarSize get() = PaginationBarSize(bits100)
        val _200: PaginationBarSize get() = PaginationBarSize(bits200)

        /**
         * Lists both named sizes, building a new list on each read.
         */
        internal val entries: List<PaginationBarSize> get() = listOf(_100, _200)
    }

    override fun toString() =
        when (bits) {
            bits100 -> "100"
            bits200 -> "200"
            else -> "INVALID"
        }
}
