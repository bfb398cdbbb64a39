package ru.torbetra.kite.dropdown

@JvmInline
value class DropdownSize private constructor (private val bits: Int) {
    companion object {
        val _500: DropdownSize
            get() = DropdownSize(500)
        val _600: DropdownSize
            get() = DropdownSize(600)
        val _700: DropdownSize
            get() = DropdownSize(700)

        /**
         * A new list is built on every access.
         */
        internal val entries: List<DropdownSize>
            get() = listOf(
                _500,
                _600,
                _700,
            )
    }

    override fun toString(): String =
        when (bits) {
            500 -> "500"
            600 -> "600"
            700 -> "700"
            else -> "INVALID"
        }
}
