/*
 * Renders one card item by choosing a card composable from the item's concrete subtype: short
 * avia, short train or long avia. Every card gets the caller's modifier and onItemClick unchanged,
 * and the modifier is not applied to the outer Box. A Box stacks the card column with an optional
 * label. Because the label is declared after the column, it is drawn on top of it at the box's
 * top-start corner.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState
import ru.torbetra.transport_selection.presentation.ui.standard.components.Label

@Composable
fun Card(
    item: TransportSelectionViewState.Content.CardItem,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // All nested content reads Style.OnGrey through LocalStyle.
    CompositionLocalProvider(
        LocalStyle provides Style.OnGrey,
    ) {
        Box {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This 8dp gap above the card lets the overlaid label start above the card's top
                // edge instead of level with it.
                Spacer(modifier = Modifier.height(8.dp))
                // Only these three subtypes produce a card. For any other item, only the spacer
                // and the label remain.
                when (item) {
                    is TransportSelectionViewState.Content.CardItem.ShortItem.Avia -> {
                        ShortItemAviaCard(
                            item = item,
                            modifier = modifier,
                            onItemClick = onItemClick
                        )
                    }

                    is TransportSelectionViewState.Content.CardItem.ShortItem.Train -> {
                        ShortItemTrainCard(
                            train = item,
                            modifier = modifier,
                            onItemClick = onItemClick
                        )
                    }

                    is TransportSelectionViewState.Content.CardItem.LongItem.Avia -> {
                        LongItemAviaCard(
                            item = item,
                            modifier = modifier,
                            onItemClick = onItemClick
                        )
                    }
                }
            }

            // With a null label nothing is overlaid. Otherwise the label is inset 12dp from the
            // start edge and keeps the OnGrey style provided above.
            item.label?.let { label ->
                Label(
                    label = label,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
        }
    }
}
