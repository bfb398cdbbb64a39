/*
 * Renders HotelsSelectionTinyCarousel in its NONE and DASH background styles from shared sample
 * state. content copies hotelsSelectionContent with three offers, each pairing tinyCardUiModel
 * with offerModel. config uses TinyCarousel() with horizontal padding only. Both previews pass the
 * style through the separate type argument. They draw each offer with HotelOfferCard from its card
 * model and end with a PromoCard whose handlers do nothing. All click and scroll callbacks are
 * no-ops.
 */
package ru.torbetra.hotels_selection.presentation.ui.container.tiny

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotels.core.presentation.model.ReviewsCountUiModel
import ru.torbetra.feed.hotels.core.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.hotels_selection.R
import ru.torbetra.hotels_selection.contract.ClientPage
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType
import ru.torbetra.hotels_selection.contract.PlaceId
import ru.torbetra.hotels_selection.contract.TinyCarouselBgStyle
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionOfferUiModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionState.Content
import ru.torbetra.hotels_selection.presentation.ui.container.hotelsSelectionContent
import ru.torbetra.hotels_selection.presentation.ui.container.offerModel
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape

// Previews of HotelsSelectionTinyCarousel.kt written against an older generation of the models and kite (left out of the build).

/**
 * Preview of the NONE style, using the 20.dp fixed top padding.
 */
@Composable
@Preview
private fun HotelsSelectionTinyCarouselPreview() {
    // The style reaches the carousel through type. config holds TinyCarousel() with no style
    // argument, so the two previews share one config.
    HotelsSelectionTinyCarousel(
        content = content,
        onChooseHotelsBottomBtnClick = {},
        onChooseHotelsAllClick = {},
        onChooseHotelsTitleClick = {},
        onScroll = { _, _ -> },
        onSelectionShown = {},
        config = config,
        type = HotelsSelectionUiType.TinyCarousel(TinyCarouselBgStyle.NONE),
        modifier = Modifier,
        card = {
            HotelOfferCard(
                modifier = Modifier.padding(
                    start = 2.dp,
                    bottom = 11.dp,
                ),
                isSearchLoading = false,
                data = it.card,
                onClick = {},
            )
        },
        promoCard = {
            PromoCard(Modifier, {}, {})
        },
    )
}

/**
 * Preview of the DASH style, with a dashed border and no Panel fill color.
 */
@Composable
@Preview
private fun HotelsSelectionDashTinyCarouselPreview() {
    // Identical to the NONE preview apart from TinyCarouselBgStyle.DASH in type, so any visual
    // difference between the two comes from that style.
    HotelsSelectionTinyCarousel(
        content = content,
        onChooseHotelsBottomBtnClick = {},
        onChooseHotelsAllClick = {},
        onChooseHotelsTitleClick = {},
        onScroll = { _, _ -> },
        onSelectionShown = {},
        config = config,
        type = HotelsSelectionUiType.TinyCarousel(TinyCarouselBgStyle.DASH),
        modifier = Modifier,
        card = {
            HotelOfferCard(
                modifier = Modifier.padding(
                    start = 2.dp,
                    bottom = 11.dp,
                ),
                isSearchLoading = false,
                data = it.card,
                onClick = {},
            )
        },
        promoCard = {
            PromoCard(Modifier, {}, {})
        },
    )
}

/**
 * Horizontal-only padding gives zero top and bottom, so only NONE shows a top inset.
 */
private val config = HotelsSelectionConfig(
    HotelsSelectionUiType.TinyCarousel(),
    ClientPage("orders"),
    HotelsSelectionSearchParams.BduiRequestData(PlaceId("123")),
    contentPadding = PaddingValues(horizontal = 16.dp),
)

/**
 * Three identical offers give the carousel enough cards to scroll.
 */
private val content = hotelsSelectionContent.copy(
    offers = buildImmutableList {
        // repeat(3) reads the tinyCardUiModel getter three times, so each offer gets its own card
        // model instance, while all three use the same imported offerModel.
        repeat(3) {
            // Top-level properties in a file are initialized in textual order, and content comes
            // before tinyCardUiModel. Because tinyCardUiModel is a getter with no backing field,
            // reading it here builds the model instead of reading a field that is not yet set.
            add(HotelsSelectionOfferUiModel(tinyCardUiModel, offerModel))
        }
    }
)

/**
 * Declared with a getter, so every access builds a new model instance.
 */
private val tinyCardUiModel: HotelOfferSelectionCardUiModel
    get() = HotelOfferSelectionCardUiModel(
        PlainText("Отель Балчуг Кемпински Москва"),
        PlainText("20 200 ₽"),
        PlainText("22 200 ₽"),
        PlainText("-10%"),
        StarRating.FIVE,
        PlainText("Отель"),
        FeedHotelOfferRatingData(
            HotelRatingUiModel(
                PlainText("9,8"),
                PlainColor("#FFFFFFFF"),
                PlainColor("#FF4CC121"),
            ),
            ReviewsCountUiModel(
                PlainText("68 отзывов"),
                PlainColor("#6B58FC"),
            ),
            false,
        ),
        Image.Url("12f123.webp"),
        false,
        PlainText("Москва"),
        PlainText("31 сен — 10 окт"),
        PluralTextResource(R.plurals.hs_guest_count, 2, 2),
    )
