/*
 * Renders one flight segment as a row. On the left is a timeline of carriers and its departure and
 * arrival points. On the right is a small cell with the segment's duration, followed by a block
 * chosen by segment kind. The timeline and the outer row take separate modifiers, so callers can
 * size them independently.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState.Content.CardItem.LongItem.Avia.Segment

@Composable
fun Segment(
    segment: Segment,
    timelineModifier: Modifier = Modifier,
    modifier: Modifier = Modifier,
) {
    // The two children sit 10dp apart and are aligned to the top, so the timeline and the text
    // column start at the same top edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Timeline(
            carriers = segment.carriers,
            departurePoint = segment.departurePoint,
            arrivalPoint = segment.arrivalPoint,
            modifier = timelineModifier,
        )

        // With a max intrinsic width, the cell is as wide as its widest child wants to be, so the
        // duration line and the block below it share one column width.
        Cell(
            modifier = Modifier.width(IntrinsicSize.Max),
            size = CellSize.Small,
            contrast = CellContrast.Small,
            addonSize = CellAddonSize.Small,
        ) {
            // The duration is resolved from its model value during composition. Its width is
            // capped at MAX_DESCRIPTION_WIDTH, so the text cannot push the cell wider than 140dp.
            PrimaryLabelValue(
                label = {
                    Text(
                        text = segment.duration.resolve(),
                        style = TypographyTokens.compact500.normal,
                        modifier = Modifier.widthIn(max = MAX_DESCRIPTION_WIDTH),
                    )
                },
            )
            // Direct segments show their direction, while Transfer segments show the transfer
            // count text and the list of transfers.
            when (segment) {
                is Segment.Direct -> DirectBlock(segment.direction)
                is Segment.Transfer -> TransferBlock(
                    transferCountText = segment.transferCountText,
                    transfers = segment.transfers,
                )
            }
        }
    }
}

private val MAX_DESCRIPTION_WIDTH = 140.dp
