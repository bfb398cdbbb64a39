/*
 * Renders HotelsSelectionCarousel in its compact, standard and extended-info carousel types, and
 * builds the sample state the three previews share. Each preview wraps the carousel in a Box
 * painted with the theme's brand background. Each passes a config that differs from the others
 * only in uiType. getHotelsSelectionContent assembles a Content state from eleven offers made by
 * getSelectionUiModel, which pairs getCardUiModel with getOfferModel. The extended-info preview
 * copies that state and swaps its offers for ones built on getExtendedInfoCardUiModel. All
 * callbacks are no-ops and both card slot lambdas have empty bodies, so they emit no UI of their
 * own.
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
import ru.torbetra.hotels_selection.presentation.ui.item.getExtendedInfoCardUiModel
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

// Previews of HotelsSelectionCarousel.kt written against an older generation of the models and kite (left out of the build).

@Composable
@Suppress("MagicNumber")
fun HotelsSelectionContentCompactPreview() {
    // Preview host with the brand background, so the title text shows as it does on a branded
    // screen.
    Box(
        modifier = Modifier.background(KiteTheme.colors.backgroundBrand),
        contentAlignment = Alignment.TopStart
    ) {
        // clientPage, the PlaceId search params and the 16.dp horizontal contentPadding are the
        // same in all three previews, so uiType is the only config value that tells them apart.
        // modifier = Modifier passes no size or padding of its own.
        HotelsSelectionCarousel(
            content = getHotelsSelectionContent(),
            onPromoCardClick = {},
            onScroll = { _, _ -> },
            onSelectionShown = { },
            config = HotelsSelectionConfig(
                uiType = HotelsSelectionUiType.CompactCarousel,
                clientPage = ClientPage("orders"),
                searchParams = HotelsSelectionSearchParams.BduiRequestData(
                    requestType = PlaceId("123")
                ),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ),
            modifier = Modifier,
            card = { _: HotelsSelectionOfferUiModel ->
            },
            promoCard = { _: HotelOfferShowSelectionCardUiModel ->
            }
        )
    }
}

/**
 * Same host, sample content and no-op callbacks as the compact preview, with uiType set to
 * StandardCarousel.
 */
@Composable
fun HotelsSelectionContentStandardPreview() {
    Box(
        modifier = Modifier.background(KiteTheme.colors.backgroundBrand),
        contentAlignment = Alignment.TopStart
    ) {
        // The card and promoCard lambdas declare their parameter types and ignore the values.
        // Since the slots emit nothing and the config matches the compact one apart from uiType,
        // any difference between the two previews comes from StandardCarousel.
        HotelsSelectionCarousel(
            content = getHotelsSelectionContent(),
            onPromoCardClick = {},
            onScroll = { _, _ -> },
            onSelectionShown = { },
            config = HotelsSelectionConfig(
                uiType = HotelsSelectionUiType.StandardCarousel,
                clientPage = ClientPage("orders"),
                searchParams = HotelsSelectionSearchParams.BduiRequestData(
                    requestType = PlaceId("123")
                ),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ),
            modifier = Modifier,
            card = { _: HotelsSelectionOfferUiModel ->
            },
            promoCard = { _: HotelOfferShowSelectionCardUiModel ->
            }
        )
    }
}

/**
 * Unlike the other two, this preview does not use the default offers. Its card model is the
 * extended-info sample from the item package, and uiType is ExtendedInfoCarousel.
 */
@Composable
@Suppress("MagicNumber")
fun HotelsSelectionContentExtendedInfoPreview() {
    Box(
        modifier = Modifier.background(KiteTheme.colors.backgroundBrand),
        contentAlignment = Alignment.TopStart
    ) {
        // copy keeps title, subtitle, buttonText, promoCard, deeplink and offerId from the sample
        // state and replaces only offers.
        HotelsSelectionCarousel(
            content = getHotelsSelectionContent().copy(
                offers = buildImmutableList {
                    // Builds 11 offers, the same count as the default sample content, with only
                    // the card model swapped for the extended-info variant.
                    repeat(11) {
                        // Each iteration calls both factory functions again, so every one of the
                        // 11 entries is a separately constructed HotelsSelectionOfferUiModel with
                        // its own card and offer model objects.
                        add(
                            HotelsSelectionOfferUiModel(
                                getExtendedInfoCardUiModel(),
                                getOfferModel()
                            )
                        )
                    }
                }
            ),
            onPromoCardClick = {},
            onScroll = { _, _ -> },
            onSelectionShown = { },
            config = HotelsSelectionConfig(
                uiType = HotelsSelectionUiType.ExtendedInfoCarousel,
                clientPage = ClientPage("orders"),
                searchParams = HotelsSelectionSearchParams.BduiRequestData(
                    requestType = PlaceId("123")
                ),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ),
            modifier = Modifier,
            card = { _: HotelsSelectionOfferUiModel ->
            },
            promoCard = { _: HotelOfferShowSelectionCardUiModel ->
            }
        )
    }
}

/**
 * Sample data for the previews: 11 identical offers plus a promo card. Deeplinks and ids are empty
 * strings.
 */
fun getHotelsSelectionContent() = Content(
    title = PlainText("Отели в Санкт-Петербурге"),
    subtitle = PlainText("Подсказываем, где остановиться в вашей поездке"),
    buttonText = PlainText("Все"),
    offers = buildImmutableList {
        // This is the first of eleven identical add calls, and the compact and standard previews
        // get exactly this many offers. Changing the count here changes their carousels but not
        // the extended-info preview, which builds its own 11. Every call goes through
        // getSelectionUiModel, so no two entries share an object.
        add(
            getSelectionUiModel()
        )
        add(
            getSelectionUiModel()
        )
        add(
            getSelectionUiModel()
        )
        add(
            getSelectionUiModel()
        )
        add(
            getSelectionUiModel()
        )
        add(
            getSelectionUiModel()
        )
        add(
            getSelectionUiModel()
        )
        add(
            getSelectionUiModel()
        )
        add(
            getSelectionUiModel()
        )
        add(
            getSelectionUiModel()
        )
        add(
            getSelectionUiModel()
        )
    },
    promoCard = HotelsSelectionPromoCardUiModel(
        cardUiModel = HotelOfferShowSelectionCardUiModel(
            image = Image.Url("12f123.webp"),
            description = PlainText("Показать ещё 56 вариантов"),
        ),
        deeplink = "",
        offerId = ""
    ),
    deeplink = "",
    offerId = ""
)

/**
 * Positional arguments, so their order must follow the HotelsSelectionOfferModel constructor. The
 * `!!` throws at once if createOrNull rejects either id.
 */
fun getOfferModel() = HotelsSelectionOfferModel(
    null,
    null,
    StarRating.default,
    null,
    null,
    Price.Present.Exact(
        amount = 10000.0,
        currency = Price.defaultCurrency
    ),
    null,
    null,
    null,
    GeoPointId.createOrNull("123")!!,
    GeoPointId.createOrNull("456")!!,
    "",
    ""
)

/**
 * Pairs the default card UI model with the sample offer, for the compact and standard previews.
 */
private fun getSelectionUiModel() = HotelsSelectionOfferUiModel(
    getCardUiModel(),
    getOfferModel()
)
