/*
 * Wraps an Int to name the two tab sizes, 400 and 500.
 */
package ru.torbetra.kite.tabs

@JvmInline
value class TabsSize(private val bits: Int) {

    /**
     * Equality compares the wrapped Int, so any TabsSize(400) matches _400; any other value prints
     * as INVALID.
     */
    override fun toString() = when (this) {
        _400 -> "400"
        _500 -> "500"
        else -> "INVALID"
    }

    companion object {

        internal val entries: List<TabsSize> get() = listOf(TabsSize(400), TabsSize(500))

        val _400: TabsSize get() = TabsSize(400)
        val _500: TabsSize get() = TabsSize(500)
    }
}
