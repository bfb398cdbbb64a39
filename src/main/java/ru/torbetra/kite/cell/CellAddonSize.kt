/*
 * Gives cell addons a typed size backed by an Int code, with named constants matched by that code
 * and toString naming each known one.
 */
package ru.torbetra.kite.cell

@JvmInline
value class CellAddonSize(private val bits: Int) {
    override fun toString(): String {
        // Any code outside 0 to 3, such as CellAddonSize(7), prints as INVALID.
        return when (this) {
            None -> "None"
            Small -> "Small"
            Medium -> "Medium"
            Large -> "Large"
            else -> "INVALID"
        }
    }

    companion object {
        internal val None: CellAddonSize get() = CellAddonSize(0)
        val Small: CellAddonSize get() = CellAddonSize(1)
        val Medium: CellAddonSize get() = CellAddonSize(2)
        val Large: CellAddonSize get() = CellAddonSize(3)

        internal val entries: List<CellAddonSize> get() = listOf(None, Small, Medium, Large)
    }
}
