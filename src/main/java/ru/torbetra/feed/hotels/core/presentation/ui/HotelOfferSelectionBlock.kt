/*
 * Renders a horizontally scrolling block of hotel offer cards, with an optional title row and an
 * optional trailing card that opens the full selection. Card taps, show-selection taps and scroll
 * direction changes are passed to callbacks. The list state comes from the model, and a derived
 * state compares the first visible index with the last one recorded, so a LaunchedEffect can
 * report LEFT or RIGHT together with the selection name. All cards share a minimum height that
 * grows to the tallest card measured, and the trailing card is sized to that same height. Preview
 * data at the end builds sample content from property getters.
 */
package ru.torbetra.feed.hotels.core.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.math.sign
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.hotels.R
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionOfferModel
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferShowSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelSelectionOfferUiModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelShowSelectionUiModel
import ru.torbetra.feed.hotels.core.presentation.model.items.HotelOfferSelectionBlockItem
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.panel.PanelDefaults
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.TypographyTokens

/**
 * Reads everything from the Content item and holds only two pieces of local state: the last
 * recorded first-visible index and the shared card height in pixels. Taps on an offer card report
 * that card's offer model. Taps on the header button report the block's selection params and name.
 * Taps on the trailing card report that card's own params and name.
 */
@Composable
fun HotelOfferSelectionBlock(
    model: HotelOfferSelectionBlockItem.Content,
    onHotelOfferClick: (HotelSelectionOfferModel) -> Unit,
    onShowSelectionClick: (HotelSelectionBlock.SelectionParams, String) -> Unit,
    onScroll: (ListScrollDirection.Horizontal, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scroll position lives in the model's LazyListState, not in this composable, so it is kept as
    // long as the model holds the same state object.
    val lazyListState = model.lazyListState
    // Starts at 0, so a list that first appears at index 0 gives a difference of 0 and sends no
    // scroll event. A list that first appears at index 3 gives sign +1 on the first evaluation.
    val firstVisibleItemIndexState = remember { mutableIntStateOf(0) }

    // Sign of the change of the first visible item since the previous evaluation
    val scrollDirection by remember {
        derivedStateOf {
            // Example: the first visible index moves from 2 to 4, the difference is 2 and its sign
            // is 1. Moving from 4 back to 1 gives -3 and sign -1.
            with(lazyListState.firstVisibleItemIndex - firstVisibleItemIndexState.intValue) {
                sign.also {
                    // Stores the current index so the next evaluation measures the change from
                    // here rather than from the first value.
                    firstVisibleItemIndexState.intValue = lazyListState.firstVisibleItemIndex
                }
            }
        }
    }

    // Density is captured once per composition and is also used inside the item lambdas to convert
    // the shared pixel height back to dp.
    val localDensity = LocalDensity.current
    val cardHeight = dimensionResource(R.dimen.fdhc_card_height)
    // Keyed on the first card, so new content with a different first card resets the shared height
    // to the dimension value. With the same first card, the grown maximum is kept.
    val maxHeightInPx = remember(model.selectionCards.firstOrNull()) {
        mutableIntStateOf(
            with(localDensity) {
                cardHeight.roundToPx()
            },
        )
    }

    // Restarts only when the sign value changes, so events follow changes of direction rather than
    // every index step. A value of 0 matches neither branch and sends nothing.
    LaunchedEffect(scrollDirection) {
        when {
            scrollDirection > 0 -> onScroll(
                ListScrollDirection.Horizontal.RIGHT,
                model.selectionName,
            )
            scrollDirection < 0 -> onScroll(
                ListScrollDirection.Horizontal.LEFT,
                model.selectionName,
            )
        }
    }

    Column(
        modifier = modifier.padding(
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole header row appears only when a title exists. Inside it, the button appears
        // only when selectionParams is non-null, because secondaryContent is otherwise null.
        model.title?.let { title ->
            Cell(
                modifier = Modifier.padding(horizontal = 8.dp),
                contrast = CellContrast(3),
                addonSize = CellAddonSize(1),
                primaryContent = {
                    PrimaryLabelValue({
                        Text(
                            text = title.resolve(),
                            style = TypographyTokens.text600.accent,
                            fontWeight = FontWeight.W700,
                            fontSize = 17.sp,
                        )
                    })
                },
                secondaryContent = model.selectionParams?.let { selectionParams ->
                    {
                        SecondaryButton(
                            onClick = { onShowSelectionClick(selectionParams, model.selectionName) },
                            size = ButtonSize.Size200,
                        ) {
                            PrimaryLabelValue({
                                Text(
                                    text = model.buttonText.resolve(),
                                    style = TypographyTokens.compact400.accent,
                                )
                            })
                        }
                    }
                },
            )
        }
        // Uses the model's state, so the index changes it records drive the scroll-direction
        // derivation above.
        LazyRow(
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(
                space = 8.dp,
            ),
        ) {
            items(model.selectionCards) { selectionCard ->
                val interactionSource = remember { MutableInteractionSource() }
                // Each item gets its own remembered interaction source and a ripple indication, so
                // press feedback is local to that card.
                val ripple = ripple()

                // The clip comes before clickable, so the ripple is bounded by the panel shape.
                // The minimum height comes from the shared maximum, so shorter cards stretch to
                // match taller ones already measured.
                HotelOfferSelectionCard(selectionCard.cardUiModel, modifier = Modifier
                    .clip(PanelDefaults.shape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple,
                    ) {
                        onHotelOfferClick(selectionCard.offerModel)
                    }
                    .width(dimensionResource(R.dimen.fdhc_card_width))
                    .heightIn(min = localDensity.run { maxHeightInPx.intValue.toDp() })
                    .onSizeChanged {
                        // Only ever raises the shared height. Example: the start value is 300 px
                        // and a card measures 340 px, so the maximum becomes 340. Recomposition
                        // then gives every card a 340 px minimum, and a later 320 px card leaves
                        // it unchanged.
                        maxHeightInPx.intValue = max(it.height, maxHeightInPx.intValue)
                    },
                    footerContent = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(R.drawable.fdhc_ic_check_circle_24),
                                contentDescription = null,
                                tint = KiteTheme.colors.iconPositive,
                            )
                        }
                    })
            }
            // Added after the offer cards only when the model has a show-selection card. It is
            // sized to the card width and the current shared height, so it lines up with the offer
            // cards.
            model.showSelectionCard?.let { showSelectionCard ->
                item {
                    val interactionSource = remember { MutableInteractionSource() }
                    val ripple = ripple()
                    HotelOfferShowSelectionCard(showSelectionCard.cardUiModel, modifier = Modifier
                        .size(
                            width = dimensionResource(R.dimen.fdhc_card_width),
                            height = with(localDensity) { maxHeightInPx.intValue.toDp() },
                        )
                        .clip(PanelDefaults.shape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple,
                        ) {
                            // Sends this card's own params and name, which may differ from the
                            // block's header values.
                            onShowSelectionClick(showSelectionCard.selectionParams, showSelectionCard.selectionName)
                        })
                }
            }
        }
    }
}

/**
 * Shows the block on the brand background inside a 400 dp tall box, aligned to the top start.
 */
@Composable
@Preview(showBackground = true)
fun HotelOfferSelectionBlockPreview() {
    Box(
        modifier = Modifier
            .height(400.dp)
            .background(KiteTheme.colors.backgroundBrand),
        contentAlignment = Alignment.TopStart,
    ) {
        // Sample content with six offer cards, where only the first is marked selected, plus a
        // header button and a trailing show-selection card.
        val content = HotelOfferSelectionBlockItem.Content(
            id = "123",
            title = PlainText("Посмотрите популярные предложения"),
            buttonText = PlainText("Все"),
            selectionCards = persistentListOf(
                selectionUiModel.copy(
                    cardUiModel = cardUiModel.copy(
                        isSelected = true,
                    ),
                ),
                selectionUiModel,
                selectionUiModel,
                selectionUiModel,
                selectionUiModel,
                selectionUiModel,
            ),
            selectionParams = HotelSelectionBlock.SelectionParams.Feed(
                filterParams = setOf(),
                order = HotelOffersSortOrder.default,
            ),
            selectionName = "",
            totalOffersCount = 12,
            showSelectionCard = HotelShowSelectionUiModel(
                cardUiModel = HotelOfferShowSelectionCardUiModel(
                    image = Image.Url("12f123.webp"),
                    title = PlainText("Показать ещё 56 вариантов"),
                ),
                selectionParams = HotelSelectionBlock.SelectionParams.Feed(
                    filterParams = setOf(),
                    order = HotelOffersSortOrder.default,
                ),
                selectionName = "",
            ),
            lazyListState = LazyListState(),
        )
        // All callbacks are no-ops, so taps and scrolls in the preview have no effect.
        HotelOfferSelectionBlock(
            model = content,
            onHotelOfferClick = {},
            onShowSelectionClick = { _, _ -> },
            onScroll = { _, _ -> },
        )
    }
}

/**
 * A getter, so each access builds a new instance. The non-null assertion throws if createOrNull
 * returns null for the given id.
 */
val offerModel: HotelSelectionOfferModel
    get() = HotelSelectionOfferModel(
        hotelId = null,
        offerId = null,
        starRating = StarRating.default,
        hotelName = null,
        location = null,
        currentPrice = Price.Present.Exact(amount = 10000.0, currency = Price.defaultCurrency),
        rank = null,
        templateSegment = null,
        hotelSearchParams = null,
        selectionName = GeoPointId.createOrNull("123")!!,
        reviews = persistentListOf(),
        metaInfoMap = mapOf(),
        hidpxInfo = null,
        sessionToken = null,
    )

/**
 * Pairs the shared cardUiModel with a freshly built offerModel on every access. The preview copies
 * it to make a selected variant.
 */
val selectionUiModel: HotelSelectionOfferUiModel
    get() = HotelSelectionOfferUiModel(
        cardUiModel = cardUiModel,
        offerModel = offerModel,
    )
