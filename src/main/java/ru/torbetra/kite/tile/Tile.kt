/*
 * Draws a tile: a panel holding a label/value list, with optional slots above, below, left and
 * right of it. Tile sets up the panel and passes every setting to TileContent. TileContent places
 * a row of an optional left slot, a centre column and an optional right slot, and hands out the
 * outer margin so that each edge is padded exactly once. Each slot goes through TileSlot, which
 * supplies icon, button and badge sizes from the TileSize. The file-level suppression lets this
 * file refer to declarations deprecated at error level, including Tile itself.
 */
@file:Suppress("DEPRECATION_ERROR")

package ru.torbetra.kite.tile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.LocalBadgeSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.LabelValueListDefaults
import ru.torbetra.kite.cell.LabelValueListLayoutDefaults
import ru.torbetra.kite.cell.LabelValueListLines
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.text.TypographyStyle

/**
 * Public entry point, kept only at error-level deprecation, so new call sites will not compile. It
 * wraps TileContent in a Panel that carries the container colour, content colour, border and
 * shape. The default gap comes from tileGapSizeDefault for the chosen size. Note that
 * centerContent is passed on as bottomContent, so it is drawn below the list.
 */
@Composable
@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Заменен на BasicTile",
)
fun Tile(
    modifier: Modifier = Modifier,
    size: TileSize = TileSize.Small,
    slots: Boolean = false,
    shape: Shape = PanelSize(500).shape(),
    border: BorderStroke? = null,
    addFocusTranslator: Boolean = false,
    marginOfContents: Dp = 16.dp,
    arrangement: TileGapSize = tileGapSizeDefault(size.layoutParams),
    style: LabelValueListStyles = LabelValueListStyles(TypographyStyle.Accent),
    lines: LabelValueListLines = LabelValueListDefaults.lines,
    colors: LabelValueListColors = LabelValueListDefaults.colors,
    contentAlignment: Alignment.Horizontal = Alignment.Start,
    contentArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    containerColor: Color = KiteTheme.colors.backgroundNeutral,
    contentColor: Color = primaryContentColorFor(containerColor),
    topContent: (@Composable (paddings: PaddingValues, verticalSpaceBetween: Dp) -> Unit)? = null,
    centerContent: (@Composable (paddings: PaddingValues, verticalSpaceBetween: Dp) -> Unit)? = null,
    leftContent: (@Composable (paddings: PaddingValues) -> Unit)? = null,
    rightContent: (@Composable (paddings: PaddingValues) -> Unit)? = null,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    Panel(
        color = containerColor,
        contentColor = contentColor,
        border = border,
        shape = shape,
        modifier = modifier,
        content = {
            TileContent(
                size = size,
                slots = slots,
                colors = colors,
                lines = lines,
                style = style,
                contentArrangement = contentArrangement,
                contentAlignment = contentAlignment,
                marginOfContents = marginOfContents,
                gapSize = arrangement,
                topContent = topContent,
                bottomContent = centerContent,
                leftContent = leftContent,
                rightContent = rightContent,
                listContent = content,
            )
        },
    )
}

/**
 * Pads each outer edge of the tile once, on whichever child reaches that edge. If a slot sits on a
 * side, the list gets no padding there and the slot gets the margin instead. Example: with margin
 * 16.dp and only left and top slots present, the list is padded start 0, top 0, end 16 and bottom
 * 16.
 */
@Composable
private fun TileContent(
    size: TileSize,
    slots: Boolean,
    colors: LabelValueListColors,
    lines: LabelValueListLines,
    style: LabelValueListStyles,
    contentArrangement: Arrangement.Vertical,
    contentAlignment: Alignment.Horizontal,
    marginOfContents: Dp,
    gapSize: TileGapSize,
    topContent: (@Composable (paddings: PaddingValues, verticalSpaceBetween: Dp) -> Unit)?,
    bottomContent: (@Composable (paddings: PaddingValues, verticalSpaceBetween: Dp) -> Unit)?,
    leftContent: (@Composable (paddings: PaddingValues) -> Unit)?,
    rightContent: (@Composable (paddings: PaddingValues) -> Unit)?,
    listContent: @Composable LabelValueListScope.() -> Unit,
) {
    val params = size.layoutParams
    // Uses an intrinsic height only when a side slot exists. This sets the row to the tallest
    // child's maximum intrinsic height. Without side slots, the plain Modifier skips the intrinsic
    // measuring pass.
    Row(
        horizontalArrangement = Arrangement.spacedBy(gapSize.horizontal),
        verticalAlignment = Alignment.Top,
        modifier = if (leftContent != null || rightContent != null) {
            Modifier.height(IntrinsicSize.Max)
        } else Modifier,
    ) {
        if (leftContent != null) {
            // With slots true, this slot shares the row's free width by weight with the centre
            // column. With both side slots present, each of the three gets a third of the width
            // left after the gaps. Without slots, the slot takes its own measured width first.
            TileSlot(
                size = size,
                modifier = if (slots) Modifier.weight(1f) else Modifier,
                content = { leftContent(PaddingValues(start = marginOfContents, top = marginOfContents, bottom = marginOfContents)) },
            )
        }
        // Weight 1f gives the column all the row width that unweighted side slots leave. The
        // vertical gap spaces the top slot, the list and the bottom slot.
        Column(
            verticalArrangement = Arrangement.spacedBy(gapSize.vertical),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
        ) {
            // The top slot takes the top margin, and takes the start or end margin only where no
            // side slot sits. It also gets the size's slot spacing as its second argument.
            if (topContent != null) {
                TileSlot(
                    size = size,
                    content = {
                        topContent(
                            PaddingValues(
                                top = marginOfContents,
                                start = if (leftContent == null) marginOfContents else 0.dp,
                                end = if (rightContent == null) marginOfContents else 0.dp,
                            ),
                            params.slotContentArrangement,
                        )
                    },
                )
            }
            // Fills the column width. Its padding follows the same rule as the slots, so an edge
            // owned by a slot adds nothing here.
            LabelValueList(
                colors = colors,
                styles = style,
                lines = lines,
                size = params.labelValueListSize,
                contrast = params.labelValueListContrast,
                verticalArrangement = contentArrangement,
                horizontalAlignment = contentAlignment,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = if (leftContent == null) marginOfContents else 0.dp,
                        top = if (topContent == null) marginOfContents else 0.dp,
                        end = if (rightContent == null) marginOfContents else 0.dp,
                        bottom = if (bottomContent == null) marginOfContents else 0.dp,
                    ),
                content = listContent,
            )
            // Mirrors the top slot: the bottom margin goes here, the top is zero because the
            // column gap already separates it from the list, and each side gets the margin only
            // when that side has no slot.
            if (bottomContent != null) {
                TileSlot(
                    size = size,
                    content = {
                        bottomContent(
                            PaddingValues(
                                top = 0.dp,
                                start = if (leftContent == null) marginOfContents else 0.dp,
                                bottom = marginOfContents,
                                end = if (rightContent == null) marginOfContents else 0.dp,
                            ),
                            params.slotContentArrangement,
                        )
                    },
                )
            }
        }
        // The right slot pads top, end and bottom but not start, because the row gap separates it
        // from the column.
        if (rightContent != null) {
            TileSlot(
                size = size,
                modifier = if (slots) Modifier.weight(1f) else Modifier,
                content = { rightContent(PaddingValues(top = marginOfContents, start = 0.dp, end = marginOfContents, bottom = marginOfContents)) },
            )
        }
    }
}

/**
 * Wraps one slot's content in a Box aligned to the top start.
 */
@Composable
private fun TileSlot(
    size: TileSize,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val params = size.layoutParams
    // propagateMinConstraints passes the Box's minimum size to the content, so content in a
    // weighted slot is at least as wide as the slot's share.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
        // Any composable in the slot that reads these locals gets the rich icon, button and badge
        // sizes taken from this TileSize.
        CompositionLocalProvider(
            LocalRichIconSize provides params.richIconSize,
            LocalButtonSize provides params.buttonSize,
            LocalBadgeSize provides params.badgeSize,
        ) {
            content()
        }
    }
}

/**
 * Derives both gaps from one layout value: the first argument is half the gap and the second is
 * the full gap. For example, a gap of 8.dp gives 4.dp and 8.dp.
 */
private fun tileGapSizeDefault(layoutParams: TileLayoutParams): TileGapSize {
    return TileGapSize(layoutParams.gap / 2, layoutParams.gap)
}
