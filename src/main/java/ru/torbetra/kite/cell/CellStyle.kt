/*
 * Gives cells a typed style backed by an Int code, 0 for Default and 1 for Alternative; toString
 * prints INVALID for any other code.
 */
package ru.torbetra.kite.cell

@JvmInline
value class CellStyle(private val bits: Int) {
    override fun toString(): String {
        return when (this) {
            Default -> "Default"
            Alternative -> "Alternative"
            else -> "INVALID"
        }
    }

    companion object {
        val Default: CellStyle get() = CellStyle(0)
        val Alternative: CellStyle get() = CellStyle(1)

        internal val entries: List<CellStyle> get() = listOf(Default, Alternative)
    }
}
