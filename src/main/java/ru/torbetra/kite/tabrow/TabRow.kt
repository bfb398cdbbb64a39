/*
 * Lays out tabs either in one non-wrapping Row or in a FlowRow that wraps onto more lines. Both
 * containers mark themselves as a selectable group and pass their scope to Decoration. Decoration
 * sets a ripple indication colored from the style, then runs the content inside a TabRowScope
 * built from that scope and the style.
 */
package ru.torbetra.kite.tabrow

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.ripple.ripple

@Composable
fun TabRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    style: TabRowStyle = TabRowStyle.Primary,
    content: @Composable TabRowScope.() -> Unit
) {
    // selectableGroup merges the children's selectable semantics into one group, so accessibility
    // services treat the tabs as a single set of choices.
    Row(
        modifier = modifier.selectableGroup(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        Decoration(this, style, content)
    }
}

@Composable
fun FlowTabRow(
    modifier: Modifier = Modifier,
    style: TabRowStyle = TabRowStyle.Primary,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    verticalArrangement: Arrangement.Vertical = TabRowDefaults.verticalArrangement,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    content: @Composable TabRowScope.() -> Unit
) {
    // Tabs wrap onto new lines once the width is used up. The Int.MAX_VALUE defaults leave items
    // per line and line count uncapped. FlowRowScope extends RowScope, so this scope can go to
    // Decoration.
    FlowRow(
        modifier = modifier.selectableGroup(),
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        itemVerticalAlignment = verticalAlignment,
        maxItemsInEachRow = maxItemsInEachRow,
        maxLines = maxLines,
        content = { Decoration(this, style, content) }
    )
}

// Provides an unbounded ripple in the style's indication color and runs the content in a TabRowScope.
@Composable
private fun Decoration(
    scope: RowScope,
    style: TabRowStyle,
    content: @Composable TabRowScope.() -> Unit
) {
    // Alpha is forced to 1, so any transparency in the token color does not carry into the ripple.
    val indication: Indication = ripple(
        false,
        color = style.colors.indicationColor.copy(alpha = 1f)
    )

    // Clickable and selectable modifiers that take no explicit indication read LocalIndication, so
    // tabs inside pick up this ripple.
    CompositionLocalProvider(LocalIndication provides indication) {
        // Keyed on style only, so recompositions reuse the same TabRowScope until the style
        // changes.
        val tabRowScope = remember(style) { TabRowScope(scope, style) }
        tabRowScope.content()
    }
}
