/*
 * Lays out a tile's label content with optional start, end, top and bottom slots, on top of
 * BasicTile from the kite library. The public Tile overloads pass BasicTile's padding value to a
 * private Tile. That Tile turns the padding's start side into the horizontal gap and its bottom
 * side into the vertical spacing. It hands the start and end slots to a second private Tile, whose
 * measure policy puts them in equal columns beside the content. It then pads the content and
 * stacks the top and bottom slots with one of three vertical arrangement functions, while
 * SlotProviderIf and SlotProviderUnless build the nullable slots, and a null slot is not drawn.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.tile.BasicTile
import ru.torbetra.kite.tile.TileDefaults
import ru.torbetra.kite.tile.TileSize

/**
 * Fills the height and pins the bottom slot to the lower edge, while the top slot and the content
 * stay together at the top.
 */
@Composable
private fun BottomVerticalArrangement(
    contentPadding: PaddingValues,
    spacing: Dp,
    startSlotProvider: SlotProvider? = null,
    bottomSlotProvider: SlotProvider? = null,
    content: @Composable () -> Unit,
) {
    Column(
        Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            startSlotProvider?.get()
            Box(Modifier.padding(contentPadding), contentAlignment = Alignment.TopStart) { content() }
        }
        // SpaceBetween only spreads out free height, so without this spacer the content and the
        // bottom slot would touch when the tile has no spare height.
        if (bottomSlotProvider != null) {
            Spacer(Modifier.size(spacing))
        }
        bottomSlotProvider?.get()
    }
}

/**
 * Stacks the top slot, the padded content and the bottom slot with the same spacing between each
 * and wraps its height, so no slot is pinned to an edge.
 */
@Composable
private fun DefaultVerticalArrangement(
    contentPadding: PaddingValues,
    spacing: Dp,
    startSlotProvider: SlotProvider? = null,
    bottomSlotProvider: SlotProvider? = null,
    content: @Composable () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
        startSlotProvider?.get()
        Box(Modifier.padding(contentPadding), contentAlignment = Alignment.TopStart) { content() }
        bottomSlotProvider?.get()
    }
}

/**
 * Fills the height and keeps the top slot at the upper edge, while the content and the bottom slot
 * sink to the lower edge; with no top slot, SpaceBetween has a single child, which it places at
 * the top.
 */
@Composable
private fun TopVerticalArrangement(
    contentPadding: PaddingValues,
    spacing: Dp,
    startSlotProvider: SlotProvider? = null,
    bottomSlotProvider: SlotProvider? = null,
    content: @Composable () -> Unit,
) {
    Column(
        Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        startSlotProvider?.get()
        // Added only when a top slot exists, so the top slot never sits closer than one spacing to
        // the content when there is no free height.
        if (startSlotProvider != null) {
            Spacer(Modifier.size(spacing))
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            Box(Modifier.padding(contentPadding), contentAlignment = Alignment.TopStart) { content() }
            bottomSlotProvider?.get()
        }
    }
}

// Returns a slot rendering the receiver only when it is non-null and matches the predicate.
fun <T> T.SlotProviderIf(
    takeIf: (T) -> Boolean,
    content: @Composable (T) -> Unit,
): SlotProvider? {
    // The predicate sees the receiver even when it is null; a null receiver is only dropped by the
    // let below.
    val value = if (takeIf(this)) this else null
    return value?.let {
        object : SlotProvider {
            @Composable
            override fun get() {
                content(it)
            }
        }
    }
}

// Returns a slot rendering the receiver only when it is non-null and does not match the predicate.
fun <T> T.SlotProviderUnless(
    takeUnless: (T) -> Boolean,
    content: @Composable (T) -> Unit,
): SlotProvider? {
    // This is the inverse of SlotProviderIf: a true predicate drops the value, and a null receiver
    // still yields null through the let.
    val value = if (takeUnless(this)) null else this
    return value?.let {
        object : SlotProvider {
            @Composable
            override fun get() {
                content(it)
            }
        }
    }
}

/**
 * The start side of BasicTile's padding becomes the gap between the side slots and the content,
 * and its bottom side becomes the spacing between the top slot, the content and the bottom slot.
 * Both are remembered per padding value, so a new padding recomputes them.
 */
@Composable
private fun Tile(
    padding: PaddingValues,
    startSlot: SlotProvider?,
    endSlot: SlotProvider?,
    topSlot: SlotProvider?,
    bottomSlot: SlotProvider?,
    verticalArrangement: VerticalArrangement,
    content: @Composable () -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    val bottomPadding = remember(padding) { mutableStateOf(padding.calculateBottomPadding()) }
    val spacing = remember(padding) { mutableStateOf(padding.calculateStartPadding(layoutDirection)) }
    // This call resolves to the Dp overload below, which measures the side slots against this gap.
    Tile(
        gap = spacing.value,
        leftSlot = startSlot,
        rightSlot = endSlot,
    ) {
        val contentLayoutDirection = LocalLayoutDirection.current
        // The default content paddings are read once and kept for this composition; start and end
        // follow the layout direction at that moment.
        val startPadding = remember { TileDefaults.contentPaddings.calculateStartPadding(contentLayoutDirection) }
        val topPadding = remember { TileDefaults.contentPaddings.calculateTopPadding() }
        val endPadding = remember { TileDefaults.contentPaddings.calculateEndPadding(contentLayoutDirection) }
        val bottomContentPadding = remember { TileDefaults.contentPaddings.calculateBottomPadding() }
        // A side that has a slot next to it gets no content padding.
        val defaultHorizontalPaddings = remember(startSlot, endSlot) {
            when {
                startSlot != null && endSlot != null -> 0.dp to 0.dp
                startSlot != null && endSlot == null -> 0.dp to endPadding
                startSlot == null && endSlot != null -> startPadding to 0.dp
                else -> startPadding to endPadding
            }.let { mutableStateOf(it) }
        }
        // The same rule applies vertically: with only a top slot, the content keeps just the
        // default bottom padding, and with only a bottom slot, just the default top padding.
        val defaultVerticalPaddings = remember(topSlot, bottomSlot) {
            when {
                topSlot != null && bottomSlot != null -> 0.dp to 0.dp
                topSlot != null && bottomSlot == null -> 0.dp to bottomContentPadding
                topSlot == null && bottomSlot != null -> topPadding to 0.dp
                else -> topPadding to bottomContentPadding
            }.let { mutableStateOf(it) }
        }
        val horizontal = defaultHorizontalPaddings.value
        val vertical = defaultVerticalPaddings.value
        // PaddingValues takes start, top, end and bottom, so each pair's first value feeds start
        // or top and its second feeds end or bottom. For example, with only a start slot and a
        // default end padding of 16.dp, this gives start 0.dp and end 16.dp.
        val calculatedPadding = PaddingValues(horizontal.first, vertical.first, horizontal.second, vertical.second)
        // Every arrangement gets the same padded content and the bottom-side spacing; they differ
        // only in which slots are pinned to an edge.
        when (verticalArrangement) {
            VerticalArrangement.Default -> DefaultVerticalArrangement(calculatedPadding, bottomPadding.value, topSlot, bottomSlot, content)
            VerticalArrangement.Top -> TopVerticalArrangement(calculatedPadding, bottomPadding.value, topSlot, bottomSlot, content)
            VerticalArrangement.Bottom -> BottomVerticalArrangement(calculatedPadding, bottomPadding.value, topSlot, bottomSlot, content)
        }
    }
}

/**
 * Places optional left and right slots beside the content in one row whose height is the content's
 * height.
 */
@Composable
private fun Tile(
    gap: Dp,
    leftSlot: SlotProvider? = null,
    rightSlot: SlotProvider? = null,
    content: @Composable () -> Unit = {},
) {
    // The gap is rounded to whole pixels here so the measure policy can work in integers.
    val horizontalGapPx = with(LocalDensity.current) { gap.roundToPx() }
    val layoutPolicy = remember(leftSlot, rightSlot, horizontalGapPx) {
        // Splits the width into equal columns, one per present slot.
        MeasurePolicy { measurables, constraints ->
            val slotsCount = when {
                leftSlot == null && rightSlot == null -> 1
                leftSlot != null && rightSlot != null -> 3
                else -> 2
            }
            // This is an integer split: for example, maxWidth 300 with both slots gives 100 per
            // column, and any remainder pixels are left unused at the end of the row.
            val slotWidth = constraints.maxWidth / slotsCount
            val leftSpacing = if (leftSlot != null) horizontalGapPx else 0
            val rightSpacing = if (rightSlot != null) horizontalGapPx else 0
            // The content is forced to exactly one column's width, whatever its own preferred
            // size.
            val middleSlot = constraints.copy(minWidth = slotWidth, maxWidth = slotWidth)
            // The Layout below emits all three ids, so first() finds each box even when its slot
            // is null.
            val middle = measurables.first { it.layoutId == Slots.MiddleSlot }.measure(middleSlot)
            // The side slots share the column width but may not grow taller than the content.
            val slot = middleSlot.copy(maxHeight = middle.measuredHeight)
            layout(constraints.maxWidth, middle.measuredHeight) {
                val leftSlotOffsetX = 0
                // With both slots, maxWidth 300 and a gap of 8px, the left slot is measured 92
                // wide at x 0, the content starts at x 100, and the gap is the 8px left free
                // between them.
                val middleSlotOffsetX = if (leftSlot != null) {
                    measurables
                        .first { it.layoutId == Slots.LeftSlot }
                        .measure(slot.copy(
                            minWidth = slot.maxWidth - leftSpacing,
                            maxWidth = slot.maxWidth - leftSpacing,
                        ))
                        .placeRelative(leftSlotOffsetX, 0)
                    // The content starts one full column in, after the left slot and its gap.
                    slot.maxWidth
                } else {
                    leftSlotOffsetX
                }
                middle.placeRelative(middleSlotOffsetX, 0)
                // The right slot starts one gap after the content's column, so with the numbers
                // above it is 92 wide at x 208 and ends at 300.
                if (rightSlot != null) {
                    measurables
                        .first { it.layoutId == Slots.RightSlot }
                        .measure(slot.copy(
                            minWidth = slot.maxWidth - rightSpacing,
                            maxWidth = slot.maxWidth - rightSpacing,
                        ))
                        .placeRelative(middleSlotOffsetX + slot.maxWidth + rightSpacing, 0)
                }
            }
        }
    }
    // Three boxes with ids are emitted whether or not a slot exists; the box for an absent slot
    // stays empty and is never measured or placed.
    Layout(
        content = {
            Box(Modifier.layoutId(Slots.LeftSlot), contentAlignment = Alignment.TopStart) {
                leftSlot?.get()
            }
            Box(Modifier.layoutId(Slots.MiddleSlot), contentAlignment = Alignment.TopStart) {
                content()
            }
            Box(Modifier.layoutId(Slots.RightSlot), contentAlignment = Alignment.TopStart) {
                rightSlot?.get()
            }
        },
        measurePolicy = layoutPolicy,
    )
}

/**
 * This is the clickable tile: onClick goes to BasicTile, and the padding value BasicTile hands
 * back becomes the private Tile's source of gap and spacing, with labels as the content.
 */
@Composable
fun Tile(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: TileSize = TileSize.Small,
    color: Color = KiteTheme.colors.backgroundNeutral,
    verticalArrangement: VerticalArrangement = VerticalArrangement.Default,
    startSlot: SlotProvider? = null,
    endSlot: SlotProvider? = null,
    topSlot: SlotProvider? = null,
    bottomSlot: SlotProvider? = null,
    labels: @Composable (() -> Unit),
) {
    BasicTile(
        onClick = onClick,
        modifier = modifier,
        size = size,
        null,
        color = color,
    ) { gap ->
        Tile(
            gap,
            startSlot,
            endSlot,
            topSlot,
            bottomSlot,
            verticalArrangement,
            labels,
        )
    }
}

/**
 * Builds the same layout as the overload above, but without passing any click handler to
 * BasicTile.
 */
@Composable
fun Tile(
    modifier: Modifier = Modifier,
    size: TileSize = TileSize.Small,
    color: Color = KiteTheme.colors.backgroundNeutral,
    verticalArrangement: VerticalArrangement = VerticalArrangement.Default,
    startSlot: SlotProvider? = null,
    endSlot: SlotProvider? = null,
    topSlot: SlotProvider? = null,
    bottomSlot: SlotProvider? = null,
    labels: @Composable (() -> Unit),
) {
    BasicTile(
        modifier = modifier,
        size = size,
        null,
        color = color,
    ) { gap ->
        Tile(
            gap,
            startSlot,
            endSlot,
            topSlot,
            bottomSlot,
            verticalArrangement,
            labels,
        )
    }
}
