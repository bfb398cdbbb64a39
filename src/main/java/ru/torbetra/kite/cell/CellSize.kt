/*
 * Gives cells a typed size backed by an Int code from 0 for Small to 2 for Large, matched by that
 * code in toString.
 */
package ru.torbetra.kite.cell

@JvmInline
value class CellSize(private val bits: Int) {
    override fun toString(): String {
        return when (this) {
            Small -> "Small"
            Medium -> "Medium"
            Large -> "Large"
            else -> "INVALID"
        }
    }

    companion object {
        val Small: CellSize get() = CellSize(0)
        val Medium: CellSize get() = CellSize(1)
        val Large: CellSize get() = CellSize(2)

        internal val entries: List<CellSize> get() = listOf(Small, Medium, Large)
    }
}
