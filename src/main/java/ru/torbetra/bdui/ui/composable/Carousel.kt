/*
 * Lays out a carousel's cards in a LazyRow. Each card gets a composable and a fixed width chosen
 * by its type and size. An effect bound to the row's scroll state reports to callbacks when the
 * first scroll starts, once per carousel element.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.UUID
import kotlinx.coroutines.flow.first
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.CarouselUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.bdui.presentation.models.card.OfferCardUiModel

/**
 * Width of small marketing cards and of every offer card that is not MEDIUM_HORIZONTAL.
 */
private val SMALL_CARD_WIDTH = 160.dp
/**
 * Width of marketing cards of any other size and of MEDIUM_HORIZONTAL offers.
 */
private val WIDE_CARD_WIDTH = 280.dp

/**
 * A horizontally scrolled row of the block's cards. The first swipe by the user is reported once
 * per carousel.
 */
@Composable
fun Carousel(
    modifier: Modifier = Modifier,
    model: CarouselUiModel,
    onHandleAction: (action: Action, UUID) -> Unit,
    callbacks: Callbacks,
    spacing: Dp,
) {
    // The same state object feeds the LazyRow and the swipe watcher, so the watcher sees this
    // row's scrolling.
    val listState = rememberLazyListState()
    // Keyed on uuidElement, the effect restarts, and can report again, only when the carousel
    // element changes. It is cancelled when the carousel leaves composition.
    LaunchedEffect(model.uuidElement) {
        // first suspends until isScrollInProgress becomes true and then stops collecting, so later
        // scrolls are not reported. A scroll started from code counts as well.
        snapshotFlow { listState.isScrollInProgress }.first { it }
        callbacks.onSwipeCarousel(model.uuidElement)
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = spacing),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keys by card uuid so items keep their state when the list changes. LazyRow throws if two
        // cards share a uuid.
        items(model.cards, key = { it.uuid }) { card ->
            when (card) {
                is MarketingCardUiModel -> CardCell(
                    modifier = Modifier.width(
                        if (card.size == MarketingCardUiModel.Size.SMALL) SMALL_CARD_WIDTH else WIDE_CARD_WIDTH
                    ),
                    card = card,
                    onHandleAction = onHandleAction,
                    callbacks = callbacks,
                    scale = ContentScale.Fit,
                )

                is OfferCardUiModel -> if (card.size == OfferCardUiModel.Size.MEDIUM_HORIZONTAL) {
                    // Gets onHandleAction as it is, as CardCell does.
                    HorizontalOffer(
                        card = card,
                        modifier = Modifier.width(WIDE_CARD_WIDTH),
                        onHandleAction = onHandleAction,
                        callbacks = callbacks,
                    )
                } else {
                    // VerticalOfferCard takes a one-argument handler, so the card's uuidElement is
                    // added here.
                    VerticalOfferCard(
                        card = card,
                        modifier = Modifier.width(SMALL_CARD_WIDTH),
                        onHandleAction = { action -> onHandleAction(action, card.uuidElement) },
                        callbacks = callbacks,
                    )
                }
            }
        }
    }
}
