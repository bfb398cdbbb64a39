/*
 * Draws a horizontal carousel of hotel offer cards, with an optional title row above it and an
 * optional promo card as the last item. The caller supplies the offer card and promo card
 * composables, and this code only places them in the row. When the carousel enters composition it
 * reports that the selection was shown. It also tracks the first visible item to report each
 * change in scroll direction. The title row can add a button that passes the whole content to the
 * promo click callback.
 */
package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.sign
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferShowSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.ui.getCardUiModel
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.hotels_selection.contract.ClientPage
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType
import ru.torbetra.hotels_selection.contract.PlaceId
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionOfferModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionOfferUiModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionPromoCardUiModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionState.Content
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens

/**
 * Both the card and promoCard slots run inside LazyItemScope, so callers can use item-level
 * modifiers; all callbacks receive the same content object.
 */
@Composable
internal fun HotelsSelectionCarousel(
    content: Content,
    onPromoCardClick: (Content) -> Unit,
    onScroll: (ListScrollDirection, Content) -> Unit,
    onSelectionShown: (Content) -> Unit,
    config: HotelsSelectionConfig,
    modifier: Modifier = Modifier,
    card: @Composable LazyItemScope.(offer: HotelsSelectionOfferUiModel) -> Unit,
    promoCard: @Composable LazyItemScope.(banner: HotelOfferShowSelectionCardUiModel) -> Unit,
) {
    // Keyed on Unit, so this runs once each time the carousel enters composition, not on every
    // recomposition or content change.
    LaunchedEffect(Unit) {
        onSelectionShown(content)
    }

    val listState: LazyListState = rememberLazyListState()
    // Holds the first visible index from the last derivation, so the next derivation can compare
    // against it.
    val previousIndex = remember { mutableIntStateOf(0) }
    val scrollDirection: Int by remember {
        // Gives the sign of the index change and then stores the new index. For example, 0 to 3
        // yields 1 and stores 3, and a later move from 3 to 2 yields -1.
        derivedStateOf {
            val direction = (listState.firstVisibleItemIndex - previousIndex.intValue).sign
            previousIndex.intValue = listState.firstVisibleItemIndex
            direction
        }
    }

    // Restarts only when the derived direction changes value. Going 0→2 reports RIGHT, then 2→4
    // gives 1 again and reports nothing, and 4→3 reports LEFT. The initial 0 reports nothing.
    LaunchedEffect(scrollDirection) {
        when {
            scrollDirection > 0 -> onScroll(ListScrollDirection.Horizontal.RIGHT, content)
            scrollDirection < 0 -> onScroll(ListScrollDirection.Horizontal.LEFT, content)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no title, both the title row and its button are left out.
        content.title?.let { title ->
            HotelsSelectionTitle(config, content, onPromoCardClick, title)
        }

        // Uses the same contentPadding as the title cell, so the row's edges line up with the
        // title, and puts 8 dp between cards.
        LazyRow(
            modifier = Modifier,
            state = listState,
            contentPadding = config.contentPadding,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(content.offers) { item ->
                card.invoke(this, item)
            }

            // Added after all offers, so the promo card is always the last item in the row.
            content.promoCard?.let { promoCardModel ->
                item {
                    promoCard.invoke(this, promoCardModel.cardUiModel)
                }
            }
        }
    }
}

/**
 * Title cell: the title is the primary label, the subtitle is an optional secondary label, and a
 * button on the right appears only when a deeplink is present.
 */
@Composable
private fun HotelsSelectionTitle(
    config: HotelsSelectionConfig,
    content: Content,
    onPromoCardClick: (Content) -> Unit,
    model: TextUiModel
) {
    Cell(
        modifier = Modifier.padding(config.contentPadding),
        addonSize = CellAddonSize.Small,
        contrast = CellContrast.Large,
        rightAddon = content.deeplink?.let { _ ->
            {
                SecondaryButton(
                    onClick = { onPromoCardClick(content) },
                    trailingIcon = { },
                    size = ButtonSize._200
                ) {
                    PrimaryLabelValue {
                        Text(
                            text = content.buttonText.resolve(),
                            style = TypographyTokens.compact400.accent
                        )
                    }
                }
            }
        }
    ) {
        PrimaryLabelValue {
            Text(
                text = model.resolve(),
                style = TypographyTokens.compact600.accent
            )
        }
        // The subtitle is drawn only when it is non-null and uses a lighter style than the title.
        content.subtitle?.let {
            SecondaryLabelValue {
                Text(
                    text = it.resolve(),
                    style = TypographyTokens.compact500.normal
                )
            }
        }
    }
}
