package ru.torbetra.kite.tile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.LocalBadgeSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.cell.LocalLabelValueListContrast
import ru.torbetra.kite.cell.LocalLabelValueListSize
import ru.torbetra.kite.cell.LocalLabelValueListStyles
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.shadow.Shadow

/**
 * Non-clickable tile: draws a Panel with the given shape, colors, border and shadow, exposes the
 * selected state only through the semantics modifier, and lays the content out through
 * TileContent, whose gaps depend on whether the background color is visible.
 */
@UiComposable
@Composable
fun BasicTile(
    modifier: Modifier = Modifier,
    size: TileSize = TileSize.Small,
    values: PaddingValues? = TileDefaults.contentPaddings,
    shape: Shape = TileDefaults.shape,
    color: Color = KiteTheme.colors.backgroundNeutral,
    contentColor: Color = primaryContentColorFor(color),
    stroke: BorderStroke? = null,
    selected: Boolean = false,
    shadow: Shadow? = null,
    isActive: Boolean = false,
    content: @Composable @UiComposable (PaddingValues) -> Unit,
) = Panel(
    modifier = modifier.semantics { this.selected = selected },
    shape = shape,
    color = color,
    contentColor = contentColor,
    border = stroke,
    shadow = shadow,
) {
    TileContent(
        hasGap = isVisible(color),
        size = size,
        values = values,
        modifier = Modifier,
        content = content
    )
}

/**
 * Clickable variant with the same layout, but onClick, enabled, selected and interactionSource go
 * to Panel, which handles the click and the selected state itself instead of the semantics
 * modifier used by the other overload.
 */
@UiComposable
@Composable
fun BasicTile(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: TileSize = TileSize.Small,
    values: PaddingValues? = TileDefaults.contentPaddings,
    enabled: Boolean = true,
    shape: Shape = TileDefaults.shape,
    color: Color = KiteTheme.colors.backgroundNeutral,
    contentColor: Color = primaryContentColorFor(color),
    stroke: BorderStroke? = null,
    isActive: Boolean = false,
    shadow: Shadow? = null,
    selected: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable @UiComposable (PaddingValues) -> Unit,
) = Panel(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    color = color,
    contentColor = contentColor,
    border = stroke,
    shadow = shadow,
    selected = selected,
    interactionSource = interactionSource,
) {
    TileContent(
        hasGap = isVisible(color),
        size = size,
        values = values,
        modifier = Modifier,
        content = content
    )
}

@UiComposable
@Composable
private inline fun TileContent(
    hasGap: Boolean,
    size: TileSize,
    values: PaddingValues?,
    modifier: Modifier = Modifier,
    noinline content: @Composable @UiComposable (PaddingValues) -> Unit,
) {
    // Each TileSize carries the gaps and the child sizes used below.
    val tileLayoutParams = size.layoutParams
    // Keyed on the layout params and hasGap, so the paddings are rebuilt only when the tile size
    // or the background visibility changes.
    val listPaddings = remember(tileLayoutParams, hasGap) {
        // With a visible background the vertical sides get gap and the horizontal sides get
        // gapCompact.
        if (hasGap) {
            PaddingValues(
                horizontal = tileLayoutParams.gapCompact,
                vertical = tileLayoutParams.gap,
            )
        } else {
            // A background that is not visible gets gapCompact on all four sides.
            PaddingValues(tileLayoutParams.gapCompact)
        }
    }

    // A null values skips the outer padding entirely, and propagateMinConstraints passes the Box's
    // minimum size on to the content, so it is at least as large as the tile's minimum.
    Box(
        modifier = if (values != null) modifier.padding(values) else modifier,
        propagateMinConstraints = true,
    ) {
        // Lists, rich icons, buttons and badges inside the content read these locals, so their
        // sizes match the tile size, while the list styles are the same for every size.
        CompositionLocalProvider(
            LocalLabelValueListSize provides tileLayoutParams.labelValueListSize,
            LocalLabelValueListContrast provides tileLayoutParams.labelValueListContrast,
            LocalLabelValueListStyles provides TileDefaults.listStyles,
            LocalRichIconSize provides tileLayoutParams.richIconSize,
            LocalButtonSize provides tileLayoutParams.buttonSize,
            LocalBadgeSize provides tileLayoutParams.badgeSize,
        ) {
            // The paddings are only handed over, and the content decides where to apply them.
            content.invoke(listPaddings)
        }
    }
}

/**
 * A color counts as visible unless its packed value equals this one constant or its alpha is zero,
 * so a fully transparent background gets the compact gap on all sides.
 */
private fun isVisible(color: Color) = color.value != 0x10UL && color.alpha > 0f
