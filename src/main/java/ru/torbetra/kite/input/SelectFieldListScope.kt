/*
 * Serves as the receiver scope for the item list in SelectField. As a ColumnScope, items are laid
 * out in a column. Cell size and contrast come from the input size when the scope is created.
 * Subclasses supply the click handling for selectItem.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize

/**
 * Скоуп списка пунктов в [SelectField].
 */
public abstract class SelectFieldListScope(inputSize: InputSize) : ColumnScope {
    /**
     * These are open so a subclass can override the values taken from inputSize.
     */
    internal open val cellSize: CellSize = inputSize.cellSize
    internal open val cellContrast: CellContrast = inputSize.cellContrast

    /**
     * Делает элемент списка выбираемым по клику.
     */
    public abstract fun Modifier.selectItem(
        interactionSource: MutableInteractionSource? = null,
        isEnabled: Boolean = true,
        onClick: () -> Unit,
    ): Modifier

    /**
     * Any two scopes with equal cellSize and cellContrast count as equal, even if their subclasses
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectFieldListScope) return false

        if (cellSize != other.cellSize) return false
        if (cellContrast != other.cellContrast) return false

        return true
    }

    /**
     * The hash uses the same two fields with factor 31, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = cellSize.hashCode()
        result = 31 * result + cellContrast.hashCode()
        return result
    }
}
