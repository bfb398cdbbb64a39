package ru.torbetra.kite.chip

/**
 * Chip size of the design system.
 *
 */
@JvmInline
value class ChipSize private constructor(private val bits: Int) {
    /**
     * Returns the size number for the three known values. Any other value gives "INVALID".
     */
    override fun toString(): String {
        return when (bits) {
            sizeUnique300 -> "300"
            sizeUnique400 -> "400"
            sizeUnique500 -> "500"
            else -> "INVALID"
        }
    }


    companion object {

        val _300 get() = ChipSize(sizeUnique300)
        val _400 get() = ChipSize(sizeUnique400)
        val _500 get() = ChipSize(sizeUnique500)

        /**
         * A new list is built on each access.
         */
        internal val entries
            get() = listOf(ChipSize(sizeUnique300), ChipSize(sizeUnique400), ChipSize(sizeUnique500))
    }
}

/**
 * Each value must stay distinct, because toString and equality rely on it.
 */
private const val sizeUnique300 = 300
private const val sizeUnique400 = 400
private const val sizeUnique500 = 500
