/*
 * Picks the layout for a loaded transport selection from config.type and passes the state,
 * modifier and every click, shown and scroll callback through unchanged. Only StandardCarousel is
 * handled here, rendered by TransportSelectionStandardContent.
 */
package ru.torbetra.transport_selection.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.transport_selection.contract.TransportSelectionConfig
import ru.torbetra.transport_selection.contract.TransportSelectionUiType
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState
import ru.torbetra.transport_selection.presentation.ui.standard.TransportSelectionStandardContent

/**
 * Выбирает разметку подборки по типу UI из конфига.
 */
@Composable
fun TransportSelectionContent(
    state: TransportSelectionViewState.Content,
    config: TransportSelectionConfig,
    modifier: Modifier,
    onTabClick: (Int) -> Unit,
    onCardClick: (Int) -> Unit,
    onShowAllClick: () -> Unit,
    onBottomButtonClick: () -> Unit,
    onSelectionShown: () -> Unit,
    onScroll: (ListScrollDirection) -> Unit,
) {
    // A new TransportSelectionUiType gets a layout only once it has its own branch here, and that
    // branch must forward the same callbacks for its clicks and scrolls to reach the caller.
    when (config.type) {
        is TransportSelectionUiType.StandardCarousel -> TransportSelectionStandardContent(
            state = state,
            config = config,
            modifier = modifier,
            onTabClick = onTabClick,
            onCardClick = onCardClick,
            onShowAllClick = onShowAllClick,
            onBottomButtonClick = onBottomButtonClick,
            onSelectionShown = onSelectionShown,
            onScroll = onScroll,
        )
    }
}
