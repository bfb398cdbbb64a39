/*
 * Compose previews that draw HotelsSelectionTightCard for design checks, each from
 * extendedInfoCardUiModel with one to three fields overridden. Data flows one way: the copied
 * model goes into the card, and the card hands a Modifier back into the favouriteWidget slot. Each
 * slot builds HotelsSelectionFavouriteWidget from a copy of TestStub.hotelDetailWishlistModel that
 * carries that Modifier, so the card controls where the widget sits. The previews share no state
 * beyond the two sample models and need no call order.
 */
package ru.torbetra.hotels_selection.presentation.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.ui.HotelSelectionCardPhoto
import ru.torbetra.feed.hotels.core.presentation.ui.HotelsSelectionPriceBlock
import ru.torbetra.feed.hotels.core.presentation.ui.HotelsSelectionStarRating
import ru.torbetra.feed.hotels.core.presentation.ui.Rating
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.hotels_selection.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.text.numericAccent
import ru.torbetra.kite.token.TypographyTokens

// Previews of HotelsSelectionTightCard.kt written against an older generation of the models and kite (left out of the build).

/**
 * Every preview copies the same sample model and changes a few fields. Each one is sized from the
 * tight-card width and height resources, so the bottom-pinned price block can be checked.
 */
@Preview
@Suppress("LongMethod", "FunctionNaming")
@Composable
internal fun HotelsSelectionTightCardFullInfoLargeTextPreview() {
    // The Box wraps the sized card, so its white background covers exactly the card's bounds and
    // shows wherever the card paints nothing.
    Box(
        modifier = Modifier.background(color = Color.White),
    ) {
        // The copy keeps every other field of extendedInfoCardUiModel, so only the title differs
        // from the sample. The Modifier passed to favouriteWidget comes from the card, so the slot
        // places the widget and does not add its own size.
        HotelsSelectionTightCard(
            model = extendedInfoCardUiModel.copy(
                title = PlainText("\u041e\u0442\u0435\u043b\u044c \u0411\u0430\u043b\u0447\u0443\u0433 \u041a\u0435\u043c\u043f\u0438\u043d\u0441\u043a\u0438 \u041c\u043e\u0441\u043a\u0432\u0430 Extra"),
            ),
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.hs_card_tight_width),
                height = dimensionResource(R.dimen.hs_card_tight_height),
            ),
            favouriteWidget = { modifier ->
                HotelsSelectionFavouriteWidget(
                    model = TestStub.hotelDetailWishlistModel.copy(
                        modifier = modifier,
                    ),
                )
            },
        )
    }
}

/**
 * The only change from the preview above is viewed = true, which is passed on to the photo.
 */
@Preview
@Suppress("LongMethod", "FunctionNaming")
@Composable
internal fun HotelsSelectionTightCardFullInfoLargeTextPreviewAlreadyViewed() {
    // The wrapper, size and favourite slot match the preview above, so the two can be compared
    // side by side.
    Box(
        modifier = Modifier.background(color = Color.White),
    ) {
        // The title string is the same as in the preview above, so the viewed flag is the only
        // model difference between the two renders.
        HotelsSelectionTightCard(
            model = extendedInfoCardUiModel.copy(
                title = PlainText("\u041e\u0442\u0435\u043b\u044c \u0411\u0430\u043b\u0447\u0443\u0433 \u041a\u0435\u043c\u043f\u0438\u043d\u0441\u043a\u0438 \u041c\u043e\u0441\u043a\u0432\u0430 Extra"),
                viewed = true,
            ),
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.hs_card_tight_width),
                height = dimensionResource(R.dimen.hs_card_tight_height),
            ),
            favouriteWidget = { modifier ->
                HotelsSelectionFavouriteWidget(
                    model = TestStub.hotelDetailWishlistModel.copy(
                        modifier = modifier,
                    ),
                )
            },
        )
    }
}

/**
 * A short title and a city value show the layout when the text does not need ellipsizing.
 */
@Preview
@Suppress("FunctionNaming")
@Composable
internal fun HotelsSelectionTightCardShortTextPreview() {
    // The white Box gives the short-text layout the same backdrop as the other previews.
    Box(
        modifier = Modifier.background(color = Color.White),
    ) {
        // Prices, rating and stars keep their sample values, so any layout change against the
        // first preview comes from the two text fields alone.
        HotelsSelectionTightCard(
            model = extendedInfoCardUiModel.copy(
                title = PlainText("AZIMUT"),
                city = PlainText("\u041e\u0442\u0435\u043b\u044c"),
            ),
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.hs_card_tight_width),
                height = dimensionResource(R.dimen.hs_card_tight_height),
            ),
            favouriteWidget = { modifier ->
                HotelsSelectionFavouriteWidget(
                    model = TestStub.hotelDetailWishlistModel.copy(
                        modifier = modifier,
                    ),
                )
            },
        )
    }
}

/**
 * With originalTotalPrice set to null, the price block is shown without the original price.
 */
@Preview
@Suppress("FunctionNaming")
@Composable
internal fun HotelsSelectionTightCardWithoutOriginalPrice() {
    // The same white wrapper keeps the price-block variants comparable with the full-info preview.
    Box(
        modifier = Modifier.background(color = Color.White),
    ) {
        // discountPercentage keeps its sample value here, so this case differs from the next
        // preview only in that field.
        HotelsSelectionTightCard(
            model = extendedInfoCardUiModel.copy(
                originalTotalPrice = null,
            ),
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.hs_card_tight_width),
                height = dimensionResource(R.dimen.hs_card_tight_height),
            ),
            favouriteWidget = { modifier ->
                HotelsSelectionFavouriteWidget(
                    model = TestStub.hotelDetailWishlistModel.copy(
                        modifier = modifier,
                    ),
                )
            },
        )
    }
}

/**
 * With originalTotalPrice and discountPercentage both null, the price block is shown without
 * either.
 */
@Preview
@Suppress("FunctionNaming")
@Composable
internal fun HotelsSelectionTightCardWithoutOriginalPriceAndDiscountLabel() {
    // The wrapper and size match the preview above, so the two price-block cases can be compared
    // directly.
    Box(
        modifier = Modifier.background(color = Color.White),
    ) {
        // Both price extras are cleared together, so the block falls back to the total price
        // alone, which the preview above does not cover.
        HotelsSelectionTightCard(
            model = extendedInfoCardUiModel.copy(
                originalTotalPrice = null,
                discountPercentage = null,
            ),
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.hs_card_tight_width),
                height = dimensionResource(R.dimen.hs_card_tight_height),
            ),
            favouriteWidget = { modifier ->
                HotelsSelectionFavouriteWidget(
                    model = TestStub.hotelDetailWishlistModel.copy(
                        modifier = modifier,
                    ),
                )
            },
        )
    }
}

/**
 * With rating set to null, no badge is drawn over the photo.
 */
@Preview
@Suppress("FunctionNaming")
@Composable
internal fun HotelsSelectionTightCardWithoutRatingPreview() {
    // The same wrapper keeps the photo area the same size as in the other previews, so only the
    // badge differs.
    Box(
        modifier = Modifier.background(color = Color.White),
    ) {
        // The nested copy replaces only rating inside ratingData, so every other rating field
        // stays as in the sample.
        HotelsSelectionTightCard(
            model = extendedInfoCardUiModel.copy(
                ratingData = extendedInfoCardUiModel.ratingData.copy(
                    rating = null,
                ),
            ),
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.hs_card_tight_width),
                height = dimensionResource(R.dimen.hs_card_tight_height),
            ),
            favouriteWidget = { modifier ->
                HotelsSelectionFavouriteWidget(
                    model = TestStub.hotelDetailWishlistModel.copy(
                        modifier = modifier,
                    ),
                )
            },
        )
    }
}

/**
 * Only starRating is set to UNRANKED here. The star row still appears if the sample model carries
 * a hotel type.
 */
@Preview
@Suppress("FunctionNaming")
@Composable
internal fun HotelsSelectionTightCardWithoutStarsPreview() {
    // The wrapper and fixed size match the other previews, so the star row can be compared in
    // place.
    Box(
        modifier = Modifier.background(color = Color.White),
    ) {
        // Only the star value changes, and any hotel type from the sample is left as it is.
        HotelsSelectionTightCard(
            model = extendedInfoCardUiModel.copy(
                starRating = StarRating.UNRANKED,
            ),
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.hs_card_tight_width),
                height = dimensionResource(R.dimen.hs_card_tight_height),
            ),
            favouriteWidget = { modifier ->
                HotelsSelectionFavouriteWidget(
                    model = TestStub.hotelDetailWishlistModel.copy(
                        modifier = modifier,
                    ),
                )
            },
        )
    }
}
