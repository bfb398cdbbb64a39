/*
 * Draws one compact flight result as a clickable card. The panel forwards clicks to onItemClick.
 * Inside, a padded column stacks a route timeline, a cell holding the trip duration and a route
 * summary, and finally the price. The summary depends on the item's subtype: a direct flight shows
 * its direction, while a flight with transfers shows the transfer count text and the transfers.
 * MAX_DESCRIPTION_WIDTH caps the duration text and the summary so long strings wrap instead of
 * widening the card.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.priceblock.PriceBlock
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState
import ru.torbetra.transport_selection.presentation.ui.standard.components.DirectBlock
import ru.torbetra.transport_selection.presentation.ui.standard.components.Timeline
import ru.torbetra.transport_selection.presentation.ui.standard.components.TransferBlock

/**
 * Shared upper width bound for the duration label and the direct or transfer summary, so both wrap
 * at the same width.
 */
private val MAX_DESCRIPTION_WIDTH = 140.dp

/**
 * Holds no state of its own, so everything it shows comes from item and changes when a new item is
 * passed in.
 */
@Composable
internal fun ShortItemAviaCard(
    item: TransportSelectionViewState.Content.CardItem.ShortItem.Avia,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click handler goes to the panel itself rather than to a single child such as the price.
    Panel(
        onClick = onItemClick,
        modifier = modifier,
        shape = PanelSize._500.shape(),
    ) {
        // Top padding is 10dp while the other sides use 12dp.
        Column(
            modifier = Modifier.padding(
                start = 12.dp,
                top = 10.dp,
                end = 12.dp,
                bottom = 12.dp,
            ),
        ) {
            Column(
                modifier = Modifier,
            ) {
                // Carriers, departure point and arrival point are passed through from the item
                // unchanged.
                Timeline(
                    carriers = item.carriers,
                    departurePoint = item.departurePoint,
                    arrivalPoint = item.arrivalPoint,
                )

                // IntrinsicSize.Max sizes the cell to the largest max-intrinsic width of its
                // content, which the 140dp caps on its children keep bounded.
                Cell(
                    content = {
                        PrimaryLabelValue(
                            label = {
                                Text(
                                    item.duration.resolve(),
                                    Modifier.widthIn(max = MAX_DESCRIPTION_WIDTH),
                                    style = TypographyTokens.compact500.normal,
                                )
                            }
                        )

                        when (item) {
                            is TransportSelectionViewState.Content.CardItem.ShortItem.Avia.Direct -> {
                                DirectBlock(
                                    model = item.direction,
                                    modifier = Modifier.widthIn(max = MAX_DESCRIPTION_WIDTH),
                                )
                            }

                            is TransportSelectionViewState.Content.CardItem.ShortItem.Avia.Transfer -> {
                                TransferBlock(
                                    transferCountText = item.transferCountText,
                                    transfers = item.transfers,
                                    modifier = Modifier.widthIn(max = MAX_DESCRIPTION_WIDTH),
                                )
                            }
                        }
                    },
                    modifier = Modifier.width(IntrinsicSize.Max),
                    size = CellSize.Small,
                    contrast = CellContrast.Small,
                    addonSize = CellAddonSize.Small,
                )

                // Fixed 4dp gap between the duration cell and the price.
                Spacer(modifier = Modifier.height(4.dp))
                // weight(1f) takes whatever height the column has left after its other children,
                // pushing the price to the bottom when the column is taller than its content.
                Spacer(modifier = Modifier.weight(1f))

                // The price block is start-aligned and sized to its intrinsic width.
                PriceBlock(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    horizontal = Alignment.Start,
                ) {
                    // Uses the compact600 accent style, so the price stands out against the
                    // duration's compact500 normal text.
                    PriceLabelValue(
                        label = {
                            Text(
                                text = item.price.resolve(),
                                style = TypographyTokens.compact600.accent,
                            )
                        },
                    )
                }
            }
        }
    }
}
