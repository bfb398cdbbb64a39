/*
 * Lays out the tiny carousel body in a Column: an optional clickable header Cell, a LazyRow of
 * cards, and an optional full-width bottom button, each padded by contentPadding. The direction of
 * scroll is derived by comparing the LazyListState's first visible index with a remembered
 * previous index. A LaunchedEffect keyed on that sign turns a non-zero value into an onScroll
 * call. The caller supplies every click handler and both card slots. The modifier parameter is
 * applied to the LazyRow only, not to the outer Column.
 */
package ru.torbetra.hotels_selection.presentation.ui.container.tiny

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.sign
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.hotels_selection.R
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.Text

/**
 * The tiny carousel's content: a header (title and subtitle, tapping it opens the selection; a "choose a hotel"
 * button opening all hotels when there is a link), a row of [cardCount] cards with the promo card last, and, when
 * there is a link, a bottom button. The selection is reported shown once, and each change of scroll direction once.
 */
@Composable
internal fun HotelsSelectionTinyCarouselContent(
    title: TextUiModel?,
    subtitle: TextUiModel?,
    bottomBtnText: TextUiModel,
    cardCount: Int,
    deeplinkAvailable: Boolean,
    onChooseHotelsBottomBtnClick: () -> Unit,
    onChooseHotelsAllClick: () -> Unit,
    onChooseHotelsTitleClick: () -> Unit,
    onScroll: (ListScrollDirection) -> Unit,
    onSelectionShown: () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    card: @Composable LazyItemScope.(index: Int) -> Unit,
    promoCard: (@Composable LazyItemScope.() -> Unit)?,
) {
    // Keyed on Unit, this runs when the composable enters composition and not on later
    // recompositions; leaving and re-entering composition fires it again.
    LaunchedEffect(Unit) { onSelectionShown() }

    val listState = rememberLazyListState()
    // Holds the first visible index seen at the last derivation. It starts at 0, the index of a
    // fresh list state, so the first reading gives a sign of 0.
    val previousIndex = remember { mutableIntStateOf(0) }
    val scrollDirection: Int by remember {
        derivedStateOf {
            // sign maps the index difference to -1, 0 or 1. For example, a move from index 2 to 4
            // gives (4 - 2).sign = 1, reported as RIGHT, and a move from 4 to 3 gives -1, reported
            // as LEFT.
            val direction = (listState.firstVisibleItemIndex - previousIndex.intValue).sign
            previousIndex.intValue = listState.firstVisibleItemIndex
            direction
        }
    }
    // A sign of 0 matches neither branch, so no onScroll call is made for it.
    LaunchedEffect(scrollDirection) {
        when {
            scrollDirection > 0 -> onScroll(ListScrollDirection.Horizontal.RIGHT)
            scrollDirection < 0 -> onScroll(ListScrollDirection.Horizontal.LEFT)
        }
    }

    // The Column adds its own 16.dp vertical padding and 12.dp gaps between header, row and
    // button. The caller's modifier is not used here but on the LazyRow below.
    Column(modifier = Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The header is skipped only when both texts are null; with either one present, the Cell
        // renders and stays clickable.
        if (title != null || subtitle != null) {
            // Padding comes before clickable in the chain, so the contentPadding inset lies
            // outside the tap area.
            Cell(
                modifier = Modifier.padding(contentPadding).clickable(onClick = onChooseHotelsTitleClick),
                rightAddon = if (deeplinkAvailable) {
                    {
                        // The right-side button has its own handler, onChooseHotelsAllClick,
                        // separate from the title click on the Cell.
                        SecondaryButton(onClick = onChooseHotelsAllClick) {
                            PrimaryLabelValue(label = { Text(text = stringResource(R.string.hs_choose_hotel)) })
                        }
                    }
                } else null,
            ) {
                title?.let { PrimaryLabelValue(label = { Text(text = it.resolve()) }) }
                subtitle?.let { SecondaryLabelValue(label = { Text(text = it.resolve()) }) }
            }
        }
        // This is the same listState that the scroll-direction derivation reads, so scrolling this
        // row is what drives onScroll.
        LazyRow(
            modifier = modifier,
            state = listState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // card receives indices 0 until cardCount, so a cardCount of 0 leaves only the promo
            // item. When promoCard is given, its item always comes after every card.
            items(cardCount) { index -> card(index) }
            promoCard?.let { item { it() } }
        }
        // Both this button and the header's right button depend on deeplinkAvailable. Without a
        // link neither appears, and bottomBtnText is never resolved.
        if (deeplinkAvailable) {
            SecondaryButton(
                onClick = onChooseHotelsBottomBtnClick,
                modifier = Modifier.padding(contentPadding).fillMaxWidth(),
            ) {
                PrimaryLabelValue(label = { Text(text = bottomBtnText.resolve()) })
            }
        }
    }
}
