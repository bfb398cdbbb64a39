package ru.torbetra.kite.input

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.window.PopupPositionProvider
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.LabelValueListDefaults
import ru.torbetra.kite.cell.LabelValueListLayoutDefaults
import ru.torbetra.kite.cell.LabelValueListLines
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.dropdown.Dropdown
import ru.torbetra.kite.dropdown.DropdownBox
import ru.torbetra.kite.dropdown.DropdownDefaults
import ru.torbetra.kite.dropdown.DropdownScope
import ru.torbetra.kite.dropdown.DropdownSize
import ru.torbetra.kite.dropdown.LocalDropdownSize
import ru.torbetra.kite.dropdown.layoutParams
import ru.torbetra.kite.dropdown.rememberDropdownPositionProvider
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.shadow.Shadow
import ru.torbetra.kite.shape.SquircledCornerShape

/**
 * Icon that marks a field as opening a list of options.
 */
@Composable
public fun SelectFieldDefaults.OpenListIcon() {
    RichIcon(
        { Icon(Icons.angle_arrow_small_down_outline, null) },
        backgroundColor = KiteTheme.colors.overlayNeutral,
        contentColor = KiteTheme.colors.contentNeutralPrimary,
    )
}

/**
 * Read-only input announced to accessibility services as a drop-down list.
 *
 * @param text Selected value text displayed inside the field.
 * @param modifier Modifier applied to the field container.
 * @param onClick Click handler.
 * @param size [InputSize] for the field. Default is [LocalInputSize].
 * @param enabled Whether the field is enabled.
 * @param shape Shape of the field.
 *
 * @see SelectFieldDropdownBox for the selection popup.
 */
@Composable
public fun SelectField(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: InputSize = LocalInputSize.current,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    source: MutableInteractionSource? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = { SelectFieldDefaults.OpenListIcon() },
    shape: Shape = InputDefaults.shape(size),
) {
    // Role.DropdownList is what makes accessibility services announce this input as a drop-down
    // list rather than a plain text field.
    Input(
        text,
        modifier,
        onClick,
        size,
        enabled,
        readOnly,
        source,
        Role.DropdownList,
        leadingIcon,
        trailingIcon,
        label ?: placeholder,
        null,
        supportingText,
        shape = shape,
    )
}

/**
 * A dropdown list for [SelectField], optionally scrollable.
 *
 * Provides a [SelectFieldListScope] where you can add list cells as needed.
 *
 * @param modifier Modifier applied to the dropdown container.
 * @param verticalArrangement Vertical arrangement of items.
 * @param horizontalAlignment Horizontal alignment of items.
 * @param scrollState State of the vertical scroll; the list does not scroll when it is `null`.
 * @param size Size of the dropdown (see [DropdownSize]). Default is [LocalDropdownSize].
 * @param expanded Whether the dropdown is expanded.
 * @param shadow See [DropdownDefaults.shadow].
 * @param content The content composable builder for dropdown list items.
 */
@Composable
public fun DropdownScope.SelectFieldDropdown(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    scrollState: ScrollState? = null,
    size: DropdownSize = LocalDropdownSize.current,
    expanded: Boolean = true,
    shadow: Shadow = DropdownDefaults.shadow(size),
    content: @Composable SelectFieldListScope.() -> Unit,
) {
    // The padding passed to the lambda comes from Dropdown. It is applied after the optional
    // scroll modifier, so the padding sits inside the scrolling area.
    Dropdown(
        modifier,
        size,
        expanded,
        shadow,
    ) { padding ->
        Column(
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            modifier = (scrollState?.let { Modifier.verticalScroll(scrollState) } ?: Modifier).padding(padding),
        ) {
            // The scope is rebuilt only when size changes. It captures the Column and Dropdown
            // receivers from the composition that created it, and converts size to an InputSize so
            // list items get the cellSize and cellContrast matching the popup. For example,
            // DropdownSize(500) gives CellSize.Small and CellContrast.Plain.
            val listScope = remember(size) {
                DropdownListScope(
                    this@Column,
                    size.toInputSize(),
                    this@Dropdown,
                )
            }
            // Content runs against the remembered scope, so items see the same scope instance
            // across recompositions until size changes.
            listScope.content()
        }
    }
}

/**
 * Dropdown wrapper for [SelectField].
 *
 * @param expanded Whether the list is expanded.
 * @param onExpandedChange Toggle expanded state.
 * @param dropdown Dropdown content (for example [SelectFieldDropdown] or a simple popup).
 * @param size [InputSize] for the field and the dropdown popup ([LocalInputSize]).
 * @param positionProvider Popup position.
 * @param onDismiss Called when the list is dismissed. The default handler calls
 * `onExpandedChange(false)` while the list is expanded.
 */
@Composable
public fun SelectFieldDropdownBox(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    dropdown: @Composable DropdownScope.() -> Unit,
    modifier: Modifier = Modifier,
    size: InputSize = LocalInputSize.current,
    positionProvider: PopupPositionProvider = rememberDropdownPositionProvider(),
    onDismiss: (() -> Unit)? = remember(expanded, onExpandedChange) { { if (expanded) onExpandedChange(false) } },
    readOnly: Boolean = false,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Both locals are provided together so the field and the popup agree on size. A
    // SelectFieldDropdown inside uses the LocalDropdownSize default, so InputSize(600) here yields
    // DropdownSize(600) there.
    CompositionLocalProvider(
        LocalInputSize provides size,
        LocalDropdownSize provides size.toDropdownSize(),
    ) {
        // onDismiss defaults to a handler remembered on expanded and onExpandedChange. It reports
        // false only while the list is expanded, so a dismiss of an already closed list is
        // ignored.
        DropdownBox(
            expanded,
            onExpandedChange,
            dropdown,
            modifier,
            positionProvider,
            onDismiss,
            readOnly,
            enabled,
            content = content,
        )
    }
}

/**
 * Maps only 500 and 600 to their matching dropdown size; every other InputSize, including ones not
 * 500, 600 or 700, falls through to DropdownSize(700). The `when` branches compare with equals, so
 * any InputSize equal to InputSize(500) takes the first branch.
 */
private fun InputSize.toDropdownSize(): DropdownSize {
    return when (this) {
        InputSize(500) -> DropdownSize(500)
        InputSize(600) -> DropdownSize(600)
        else -> DropdownSize(700)
    }
}

/**
 * Inverse of toDropdownSize for 500, 600 and 700, so a round trip keeps those three values. Any
 * other DropdownSize collapses to InputSize(700), which also sets the cell size and contrast used
 * by SelectItem.
 */
private fun DropdownSize.toInputSize(): InputSize {
    return when (this) {
        DropdownSize(500) -> InputSize(500)
        DropdownSize(600) -> InputSize(600)
        else -> InputSize(700)
    }
}

/**
 * Column of [SelectField] list items providing a [PlainListScope] whose item shape
 * follows the dropdown size matching [size].
 */
@Composable
public fun SelectFieldList(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    size: InputSize = LocalInputSize.current,
    content: @Composable SelectFieldListScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        // The corner radius is read on every composition. Keying the remember below on it rebuilds
        // the item shape when either the size or the radius changes, even if the size stays the
        // same.
        val itemCornerRadius = size.toDropdownSize().layoutParams.itemCornerRadius
        val listScope = remember(size, itemCornerRadius) {
            PlainListScope(
                this@Column,
                size,
                SquircledCornerShape(itemCornerRadius),
            )
        }
        // Items see the same scope instance until size or the corner radius changes.
        listScope.content()
    }
}

/**
 * Selectable option row used in [SelectField] lists.
 *
 * A selected row shows [SelectedItemIcon]. Default [cellSize] and [cellContrast]
 * come from the list scope.
 */
@Composable
public fun SelectFieldListScope.SelectItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    source: MutableInteractionSource? = null,
    size: CellStyle = CellStyle.Default,
    cellSize: CellSize = this.cellSize,
    cellContrast: CellContrast = this.cellContrast,
    addonSize: CellAddonSize = CellAddonSize.Small,
    leadingIcon: @Composable (() -> Unit)? = null,
    colors: LabelValueListColors = LabelValueListDefaults.colors,
    styles: LabelValueListStyles = LabelValueListDefaults.styles,
    lines: LabelValueListLines = LabelValueListDefaults.lines,
    arrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    horizontal: Alignment.Horizontal = Alignment.Start,
    trailingIcon: @Composable (RowScope.() -> Unit)? = null,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    // Only a selected row gets the checkmark. For an unselected row the slot is null, so that slot
    // is left empty.
    val checkmark: (@Composable RowScope.() -> Unit)? =
        if (selected) { { SelectFieldDefaults.SelectedItemIcon() } } else null
    // The scope's selection and click handling comes first in the chain, and the caller's modifier
    // is appended after it.
    val scopedModifier = Modifier.selectItem(source, enabled, onClick).then(modifier)

    Cell(
        scopedModifier,
        size,
        cellSize,
        cellContrast,
        addonSize,
        colors,
        styles,
        lines,
        arrangement,
        horizontal,
        trailingIcon,
        checkmark,
        leadingIcon,
        content,
    )
}

/**
 * Checkmark shown on the selected option.
 */
@Composable
public fun SelectFieldDefaults.SelectedItemIcon() {
    Icon(Icons.checkmark, null, tint = KiteTheme.colors.contentBrandPrimary)
}

/**
 * [CellContrast] matching this [InputSize].
 */
internal val InputSize.cellContrast: CellContrast
    get() = if (this == InputSize(500)) CellContrast.Plain else CellContrast.Small

/**
 * [CellSize] matching this [InputSize].
 */
internal val InputSize.cellSize: CellSize
    get() = if (this == InputSize(500)) CellSize.Small else CellSize.Medium
