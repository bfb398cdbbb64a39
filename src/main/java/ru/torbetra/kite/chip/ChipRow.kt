package ru.torbetra.kite.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A wrapper around [FlowRow] that provides [chipSize] to its chips and marks the layout
 * as a selectable group.
 *
 * See [ChipRowDefaults] for the default arrangements, or
 * manually specify using e.g. [Arrangement.spacedBy] with an optional [Alignment].
 */
@Composable
fun ChipFlowRow(
    modifier: Modifier = Modifier,
    chipSize: ChipSize = ChipSize._400,
    horizontalArrangement: Arrangement.Horizontal = ChipRowDefaults.horizontalArrangement(
        chipSize
    ),
    verticalArrangement: Arrangement.Vertical = ChipRowDefaults.verticalArrangement(chipSize),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    content: @Composable FlowRowScope.() -> Unit,
) {
    // Chips inside read their size from LocalChipSize. The default arrangements are computed from
    // this same chipSize parameter, so changing only chipSize keeps the spacing matched to it.
    CompositionLocalProvider(LocalChipSize provides chipSize) {
        // selectableGroup is added after the caller's modifier, so it applies even when the caller
        // passes a custom modifier.
        FlowRow(
            modifier = modifier.selectableGroup(),
            horizontalArrangement = horizontalArrangement,
            verticalArrangement = verticalArrangement,
            itemVerticalAlignment = verticalAlignment,
            maxItemsInEachRow = maxItemsInEachRow,
            maxLines = maxLines,
            content = content
        )
    }
}

/**
 * A composable that arranges a set of chips in a horizontal sequence.
 *
 * The [ChipRow] layout composable places its children in a horizontal sequence using [Row],
 * provides [chipSize] to its chips and marks the layout as a selectable group.
 * To make a horizontally scrollable row, add [androidx.compose.foundation.horizontalScroll]
 * to [modifier].
 *
 * The [content] children of the row have access to [RowScope.weight] modifier. Inside
 * this scope the modifier allows to size the children in proportion to the remaining free space.
 * See [RowScope].
 *
 * See [ChipRowDefaults] for the default arrangement, or
 * manually specify using e.g. [Arrangement.spacedBy] with an optional [Alignment].
 *
 * @param modifier The modifier to be applied to the layout.
 * @param chipSize The size provided to the chips of the layout.
 * @param horizontalArrangement The horizontal arrangement of the layout's children. This allows us
 * to add spacing between items and specify the arrangement of the items when we have not enough
 * constraint width.
 * @param verticalAlignment the vertical alignment of the layout's children.
 * @param content The content of the layout
 */
@Composable
inline fun ChipRow(
    modifier: Modifier = Modifier,
    chipSize: ChipSize = ChipSize._400,
    horizontalArrangement: Arrangement.Horizontal = ChipRowDefaults.horizontalArrangement(
        chipSize
    ),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    crossinline content: @Composable RowScope.() -> Unit
) {
    // Same provision as ChipFlowRow. The default vertical alignment here is CenterVertically, not
    // Top.
    CompositionLocalProvider(LocalChipSize provides chipSize) {
        // A crossinline lambda parameter of an inline function can't be passed on directly as a
        // value, so content is called inside a new lambda instead.
        Row(
            modifier = modifier.selectableGroup(),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            content = { content() }
        )
    }
}
