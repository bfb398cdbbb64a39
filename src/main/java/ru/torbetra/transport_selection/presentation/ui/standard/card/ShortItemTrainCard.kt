/*
 * Renders a clickable card for a short train result, driven by a single Train item from the view
 * state. A panel holds a timeline of the departure and arrival points with the train's carrier.
 * Below it sit an optional duration and destination cell and an optional price block. Each shown
 * text value is turned into a string with resolve(), and a tap anywhere on the panel goes to
 * onItemClick.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.card

import androidx.compose.foundation.layout.Arrangement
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
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.cell.Cell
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
import ru.torbetra.transport_selection.presentation.ui.standard.components.Timeline

/**
 * Width limit shared by the duration and destination texts, so a long value is held to 140 dp
 * instead of widening the cell.
 */
private val MAX_DESCRIPTION_WIDTH = 140.dp

/**
 * Each of duration, destination and price is drawn only when it is non-null, so the card shrinks
 * to the timeline alone when all three are missing.
 */
@Composable
internal fun ShortItemTrainCard(
    train: TransportSelectionViewState.Content.CardItem.ShortItem.Train,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The panel receives the click handler, making the whole card one tap target rather than its
    // individual rows.
    Panel(
        onClick = onItemClick,
        modifier = modifier,
        shape = PanelSize._500.shape(),
    ) {
        // Top padding is 10 dp while the other sides are 12 dp.
        Column(
            modifier = Modifier.padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Timeline expects a list of carriers; a train item carries one, so it is wrapped
                // in a one-element persistent list.
                Timeline(
                    carriers = persistentListOf(train.carrier),
                    departurePoint = train.departurePoint,
                    arrivalPoint = train.arrivalPoint,
                )
                // IntrinsicSize.Max sizes the cell to its widest label, and each label is capped
                // at MAX_DESCRIPTION_WIDTH.
                Cell(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    size = CellSize.Small,
                    contrast = CellContrast.Small,
                    addonSize = CellAddonSize.Medium,
                ) {
                    // A null duration leaves out the primary label entirely instead of showing an
                    // empty row.
                    train.duration?.let {
                        PrimaryLabelValue {
                            Text(
                                text = it.resolve(),
                                modifier = Modifier
                                    .widthIn(
                                        min = 0.dp,
                                        max = MAX_DESCRIPTION_WIDTH,
                                    ),
                                style = TypographyTokens.compact500.normal,
                            )
                        }
                    }
                    // The destination uses the smaller compact400 style, below the duration's
                    // compact500, to rank it as secondary text.
                    train.destination?.let {
                        SecondaryLabelValue {
                            Text(
                                text = it.resolve(),
                                modifier = Modifier.widthIn(
                                    min = 0.dp,
                                    max = MAX_DESCRIPTION_WIDTH,
                                ),
                                style = TypographyTokens.compact400.normal,
                            )
                        }
                    }
                }
                // Fixed 4 dp gap between the label cell and the price area.
                Spacer(modifier = Modifier.height(4.dp))
                Spacer(modifier = Modifier.weight(1F, fill = true))
                // With no price, no price block is composed.
                train.price?.let {
                    PriceBlock(
                        modifier = Modifier.width(IntrinsicSize.Max),
                        horizontal = Alignment.Start,
                    ) {
                        // The price is passed as the block's label slot, styled with compact600
                        // accent so it is the most prominent text on the card.
                        PriceLabelValue(
                            label = {
                                Text(
                                    text = it.resolve(),
                                    style = TypographyTokens.compact600.accent,
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
