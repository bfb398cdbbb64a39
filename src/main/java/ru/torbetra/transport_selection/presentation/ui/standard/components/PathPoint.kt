/*
 * Shows one path point of a transport card as a small cell with up to three stacked lines: time,
 * location and date. Each line is drawn only when its field is non-null, so a point with all three
 * null yields an empty cell.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState

@Composable
public fun PathPoint(
    pathPoint: TransportSelectionViewState.Content.CardItem.PathPoint,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Max sizes the cell to its widest line, so it does not stretch to fill the
    // parent.
    Cell(
        modifier = modifier.width(IntrinsicSize.Max),
        size = CellSize.Small,
        addonSize = CellAddonSize.Small,
        contrast = CellContrast.Small,
    ) {
        // Time is the only primary line and uses the larger compact 500 accent style. Location and
        // date below it are secondary lines in compact 400 normal.
        if (pathPoint.time != null) {
            PrimaryLabelValue {
                Text(
                    text = pathPoint.time.resolve(),
                    style = TypographyTokens.compact500.accent,
                )
            }
        }
        if (pathPoint.location != null) {
            SecondaryLabelValue {
                Text(
                    text = pathPoint.location.resolve(),
                    style = TypographyTokens.compact400.normal,
                )
            }
        }
        if (pathPoint.date != null) {
            SecondaryLabelValue {
                Text(
                    text = pathPoint.date.resolve(),
                    style = TypographyTokens.compact400.normal,
                )
            }
        }
    }
}
