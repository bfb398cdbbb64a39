/*
 * Gives cells a typed contrast level backed by an Int code, where Plain is 0 and Small, Medium and
 * Large follow as 1 to 3.
 */
package ru.torbetra.kite.cell

@JvmInline
value class CellContrast(private val bits: Int) {
    override fun toString(): String {
        return when (this) {
            Plain -> "Plain"
            Small -> "Small"
            Medium -> "Medium"
            Large -> "Large"
            else -> "INVALID"
        }
    }

    companion object {
        /**
         * Each getter builds a fresh wrapper, and equality goes by the code alone.
         */
        val Plain: CellContrast get() = CellContrast(0)
        val Small: CellContrast get() = CellContrast(1)
        val Medium: CellContrast get() = CellContrast(2)
        val Large: CellContrast get() = CellContrast(3)

        internal val entries: List<CellContrast> get() = listOf(Plain, Small, Medium, Large)
    }
}
