package ru.torbetra.kite.tabrow

/**
 * Styles are stored as ints. The companion only creates 0 and 1, and toString reports any other
 * value as INVALID.
 */
@JvmInline
value class TabRowStyle internal constructor(
    private val bits: Int
) {
    override fun toString(): String {
        return when (bits) {
            0 -> "Primary"
            1 -> "OnContrast"
            else -> "INVALID"
        }
    }

    companion object {
        val Primary: TabRowStyle get() = TabRowStyle(0)
        val OnContrast: TabRowStyle get() = TabRowStyle(1)

        /**
         * Every style, in declaration order.
         */
        internal val entries: List<TabRowStyle> get() = listOf(Primary, OnContrast)
    }
}
