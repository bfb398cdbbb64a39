/*
 * Draws the timeline part of a segment: carrier logos, then the departure point, an empty small
 * cell and the arrival point. Nested rows keep the logos vertically centred against the group of
 * points. The points stay top-aligned with each other.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState

@Composable
fun Timeline(
    carriers: ImmutableList<TransportSelectionViewState.Content.CardItem.Carrier>,
    departurePoint: TransportSelectionViewState.Content.CardItem.PathPoint,
    arrivalPoint: TransportSelectionViewState.Content.CardItem.PathPoint,
    modifier: Modifier = Modifier,
) {
    // Logos and the points group are 8dp apart, centred vertically on each other.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CarriersLogos(
            carriers = carriers,
        )
        // The points and the cell between them are 4dp apart and top-aligned.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            PathPoint(
                pathPoint = departurePoint,
            )
            // This cell has an empty content block, so it adds only what Cell itself draws for
            // these size settings between the two points.
            Cell(
                modifier = Modifier.width(IntrinsicSize.Max),
                size = CellSize.Small,
                addonSize = CellAddonSize.Small,
            ) {
            }
            PathPoint(
                pathPoint = arrivalPoint,
            )
        }
    }
}
