/*
 * Draws the placeholder shown while data loads, choosing its look from the config's UI type;
 * StandardCarousel maps to a ShimmerCard that takes the config's padding and background style.
 */
package ru.torbetra.transport_selection.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.transport_selection.contract.TransportSelectionConfig
import ru.torbetra.transport_selection.contract.TransportSelectionUiType
import ru.torbetra.transport_selection.presentation.ui.standard.card.ShimmerCard

@Composable
public fun TransportSelectionLoading(
    config: TransportSelectionConfig,
    modifier: Modifier = Modifier
) {
    when (config.type) {
        TransportSelectionUiType.StandardCarousel -> {
            // The caller's modifier goes to the shimmer, as it does to the content, so the
            // placeholder fills the same slot.
            ShimmerCard(
                contentPadding = config.contentPadding,
                modifier = modifier,
                style = config.bgStyle
            )
        }
    }
}
