/*
 * Bundles the input, cell and dropdown sizes a suggest field uses into fixed presets. The
 * constructor is private, so only the three companion values can exist, and toString maps each
 * back to its label.
 */
package ru.torbetra.kite.suggest

import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.dropdown.DropdownSize
import ru.torbetra.kite.input.InputSize

public class SuggestFieldSize private constructor(
    internal val inputSize: InputSize,
    internal val itemSize: CellSize,
    internal val dropdownSize: DropdownSize
) {
    /**
     * Plain class equality is by reference, so this compares against the presets themselves, and
     * _500 is the only other instance that reaches the else branch.
     */
    public override fun toString(): String = when (this) {
        _700 -> "700"
        _600 -> "600"
        else -> "500"
    }

    public companion object {
        public val _700: SuggestFieldSize = SuggestFieldSize(InputSize(700), CellSize.Medium, DropdownSize(700))
        public val _600: SuggestFieldSize = SuggestFieldSize(InputSize(600), CellSize.Medium, DropdownSize(600))
        /**
         * The smallest preset pairs with Small cells, while the other two use Medium.
         */
        public val _500: SuggestFieldSize = SuggestFieldSize(InputSize(500), CellSize.Small, DropdownSize(500))
    }
}
