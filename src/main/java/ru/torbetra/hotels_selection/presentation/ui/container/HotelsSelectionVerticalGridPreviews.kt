/*
 * Shows HotelsSelectionVerticalGrid with columns = GRID_TWO_COLUMNS and 8.dp spacing both ways,
 * placed in the single item of a white LazyColumn. The config sets 16.dp content padding on all
 * sides and a 160.dp card width. The content comes from offers.toHotelsSelectionContentStateMock()
 * with bannerOffers and a receivedBannersCount of 3 added on top. Each post is drawn by PostTight,
 * followed by an 8.dp Spacer.
 */
package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionOfferUiModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionState

// Previews of HotelsSelectionVerticalGrid.kt written against an older generation of the models and kite (left out of the build).

@Preview
@Composable
private fun HotelsSelectionVerticalGridTightCardPreview() {
    // The grid sits inside one LazyColumn item, so it is measured as content of a vertically
    // scrolling list rather than given a fixed height.
    LazyColumn(modifier = Modifier.background(Color.White)) {
        item {
            // receivedBannersCount is set to 3 by hand next to bannerOffers; nothing here ties the
            // two together, so changing one leaves the other as it is.
            HotelsSelectionVerticalGrid(
                content = offers.toHotelsSelectionContentStateMock().copy(
                    bannerOffers = bannerOffers,
                    receivedBannersCount = 3,
                ),
                onScroll = { _, _ -> },
                onSelectionShown = {},
                config = HotelsSelectionConfig(
                    contentPadding = PaddingValues(16.dp),
                    cardWidth = 160.dp,
                ),
                columns = GRID_TWO_COLUMNS,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) { post ->
                PostTight(model = post)
                // The Spacer follows every PostTight inside the item slot. Its 8.dp comes on top
                // of the 8.dp that horizontalArrangement puts between items.
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}
