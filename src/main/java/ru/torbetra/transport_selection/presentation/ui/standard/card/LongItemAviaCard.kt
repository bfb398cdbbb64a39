/*
 * Renders a clickable card for a long air-travel item, with the resolved price on top and one
 * Segment per entry in item.segments below it. Segment widths are evened out in two passes. First,
 * each segment is laid out at its natural width and onSizeChanged records that width. Then a
 * LaunchedEffect takes the largest width once all are known, and recomposition applies it to every
 * segment. The width list and maxWidth are remembered state shared by the measurement callbacks,
 * the effect and the width choice.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.priceblock.PriceBlock
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState
import ru.torbetra.transport_selection.presentation.ui.standard.components.Segment
import ru.torbetra.transport_selection.presentation.ui.standard.toDp

@Composable
fun LongItemAviaCard(
    item: TransportSelectionViewState.Content.CardItem.LongItem.Avia,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Panel(
        onClick = onItemClick,
        modifier = modifier,
        shape = PanelSize._500.shape(),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(4.dp))
            // IntrinsicSize.Max sizes the price block to its content's maximum intrinsic width
            // instead of stretching it across the column.
            PriceBlock(
                modifier = Modifier.width(IntrinsicSize.Max),
                horizontal = Alignment.Start,
            ) {
                PriceLabelValue({
                    Text(
                        text = item.price.resolve(),
                        style = TypographyTokens.big400.accent,
                    )
                })
            }

            // Measured widths of the segments; once all are known, every segment gets the widest one
            val segmentCount = item.segments.size
            // Holds one pixel width per segment, where zero means not measured yet; being
            // remembered, recorded widths survive recomposition.
            val segmentLeftPartWidths = remember { mutableStateListOf<Int>() }
            // Pads with zeros so that every segment index exists before onSizeChanged writes to
            // it; the list is only ever grown here.
            while (segmentLeftPartWidths.size < segmentCount) {
                segmentLeftPartWidths.add(0)
            }

            val maxWidth = remember { mutableIntStateOf(0) }

            // Keyed on a copy of the list, so the effect relaunches whenever any recorded width
            // changes.
            LaunchedEffect(segmentLeftPartWidths.toList()) {
                if (segmentLeftPartWidths.all { it > 0 }) {
                    // Adds two to the widest measurement, so widths 120 and 140 give 142.
                    maxWidth.intValue = segmentLeftPartWidths.max() + 2
                }
            }

            item.segments.forEachIndexed { index, segment ->
                val segmentWidth = when (maxWidth.intValue == 0) {
                    // Zero means the shared width is not computed yet, so each segment is measured
                    // at its natural width.
                    true -> Dp.Unspecified
                    false -> maxWidth.intValue.toDp()
                }

                Segment(
                    segment = segment,
                    modifier = Modifier
                        .width(segmentWidth)
                        .onSizeChanged { size ->
                            if (segmentLeftPartWidths[index] == 0) {
                                // Only the first measurement is kept, so later size changes,
                                // including those caused by applying maxWidth, never overwrite the
                                // recorded width.
                                segmentLeftPartWidths[index] = size.width
                            }
                        },
                )
            }
            // weight(1f) takes whatever vertical space the column has left after the content
            // above.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
