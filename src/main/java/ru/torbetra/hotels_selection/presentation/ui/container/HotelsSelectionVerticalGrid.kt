/*
 * Lays out hotel offers as a vertical grid of rows with a fixed number of columns, and padding
 * weighted spacers fill any missing cells in the last row. When it first enters composition, it
 * reports the whole content as shown. On each layout pass it compares the window position of the
 * column's top with the previous value to infer a vertical scroll direction. That direction goes
 * into remembered state, and an effect keyed on that state passes it to onScroll together with the
 * current content.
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

@Composable
internal fun HotelsSelectionVerticalGrid(
    content: HotelsSelectionState.Content,
    onScroll: (ListScrollDirection, HotelsSelectionState.Content) -> Unit,
    onSelectionShown: (HotelsSelectionState.Content) -> Unit,
    config: HotelsSelectionConfig,
    columns: Int,
    horizontalArrangement: Arrangement.HorizontalOrVertical,
    verticalArrangement: Arrangement.HorizontalOrVertical,
    modifier: Modifier = Modifier,
    item: @Composable RowScope.(HotelsSelectionOfferUiModel) -> Unit,
) {
    // Keyed on Unit, so it runs once each time this composable enters composition and uses the
    // content captured at that moment.
    LaunchedEffect(Unit) {
        onSelectionShown(content)
    }

    // For example, five offers with columns 2 become rows of 2, 2 and 1; chunked throws if columns
    // is not positive.
    val offers = content.offers.chunked(columns)

    var lastPositionOnScreen by remember { mutableFloatStateOf(0f) }
    // The first positioning callback only records a baseline, so the initial layout never counts
    // as a scroll.
    var isFirstPositioning by remember { mutableStateOf(true) }
    var shouldScrollToDirection by remember {
        mutableStateOf<ListScrollDirection.Vertical?>(null)
    }

    // The key is the direction itself, so onScroll fires only when the direction changes, not for
    // every pixel moved in the same direction; the initial null triggers nothing.
    LaunchedEffect(shouldScrollToDirection) {
        shouldScrollToDirection?.let { onScroll(it, content) }
    }
    Column(
        modifier = modifier
            .padding(config.contentPadding)
            // The scroll direction is derived from how the column's top moves within the window
            .onGloballyPositioned { coordinates ->
                val topPosition = coordinates.positionInWindow().y
                if (isFirstPositioning) {
                    lastPositionOnScreen = topPosition
                    isFirstPositioning = false
                    return@onGloballyPositioned
                }
                // For example, a top moving from 300 to 260 gives -40 and sets TOP; a zero delta
                // keeps the previous direction.
                val delta = topPosition - lastPositionOnScreen
                when {
                    delta > 0f -> shouldScrollToDirection = ListScrollDirection.Vertical.BOTTOM
                    delta < 0f -> shouldScrollToDirection = ListScrollDirection.Vertical.TOP
                }
                lastPositionOnScreen = topPosition
            },
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        offers.forEach { rowOfferItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.Top,
            ) {
                rowOfferItems.forEach { offerModel ->
                    item(offerModel)
                }
                // Adds one weighted Spacer per empty cell, so with columns 2 a final row of one
                // offer gets one Spacer.
                repeat(columns - rowOfferItems.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Named value for a two-column grid.
 */
const val GRID_TWO_COLUMNS = 2
