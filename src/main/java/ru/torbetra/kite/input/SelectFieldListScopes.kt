/*
 * Two ways of making select-field list items selectable, both column scopes that hand layout to
 * the column they wrap: inside a dropdown an item takes the dropdown's own item modifier, in a
 * plain list it is clipped to a shape and made clickable with a ripple.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import ru.torbetra.kite.ripple.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.dropdown.DropdownContentScope

/** Items of a [SelectFieldDropdown]: selectable the way the dropdown's own items are. */
internal class DropdownListScope(
    column: ColumnScope,
    inputSize: InputSize,
    private val dropdown: DropdownContentScope,
) : SelectFieldListScope(inputSize), ColumnScope by column {
    /**
     * with(dropdown) brings the dropdown's item extension into scope, so items here react exactly
     * like the dropdown's own.
     */
    override fun Modifier.selectItem(
        interactionSource: MutableInteractionSource?,
        isEnabled: Boolean,
        onClick: () -> Unit,
    ): Modifier = with(dropdown) { dropdownItem(interactionSource, isEnabled, onClick) }
}

/** Items of a plain [SelectFieldList]: clipped to [shape] and clickable with a ripple. */
internal class PlainListScope(
    column: ColumnScope,
    inputSize: InputSize,
    private val shape: Shape,
) : SelectFieldListScope(inputSize), ColumnScope by column {
    /**
     * Clipping comes before clickable, so the ripple stays inside the shape.
     */
    override fun Modifier.selectItem(
        interactionSource: MutableInteractionSource?,
        isEnabled: Boolean,
        onClick: () -> Unit,
    ): Modifier = clip(shape).clickable(interactionSource, ripple(), isEnabled, onClick = onClick)
}
