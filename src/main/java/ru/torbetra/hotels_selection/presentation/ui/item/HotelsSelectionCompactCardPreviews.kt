/*
 * Renders HotelsSelectionCompactCard in six variants. Each variant is sized by the
 * hs_card_compact_width and hs_card_compact_height dimension resources and given an empty
 * favouriteWidget. Every variant starts from getCardUiModel and uses copy to change one thing: a
 * long or short title, no old price, no old price and discount, no rating badge, or UNRANKED
 * stars. Because getCardUiModel builds a new model on each call, one preview's copy never affects
 * another. A change to the shared sample shows up in all six at once.
 */
package ru.torbetra.hotels_selection.presentation.ui.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotels.core.presentation.model.ReviewsCountUiModel
import ru.torbetra.feed.hotels.core.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.hotels.core.presentation.ui.HotelSelectionCardPhoto
import ru.torbetra.feed.hotels.core.presentation.ui.HotelsSelectionPriceBlock
import ru.torbetra.feed.hotels.core.presentation.ui.HotelsSelectionStarRating
import ru.torbetra.feed.hotels.core.presentation.ui.Rating
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.hotels_selection.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.numericAccent
import ru.torbetra.kite.token.TypographyTokens

// Previews of HotelsSelectionCompactCard.kt written against an older generation of the models and kite (left out of the build).

@Composable
fun HotelOfferSelectionCardFullInfoLargeTextPreview() {
    // A long title, to check that it is cut with an ellipsis after two lines.
    HotelsSelectionCompactCard(
        model = getCardUiModel().copy(
            title = PlainText("Отель Балчуг Кемпинский Москва Extra")
        ),
        modifier = Modifier.size(
            dimensionResource(R.dimen.hs_card_compact_width),
            dimensionResource(R.dimen.hs_card_compact_height)
        ),
        favouriteWidget = {}
    )
}

/**
 * hotelType is copied with the value it already has in the sample, so the title is the only field
 * that differs from the default.
 */
@Composable
fun HotelOfferSelectionCardShortTextPreview() {
    // A short title still takes two lines because of minLines.
    HotelsSelectionCompactCard(
        model = getCardUiModel().copy(
            title = PlainText("AZIMUT"),
            hotelType = PlainText("Отель")
        ),
        modifier = Modifier.size(
            dimensionResource(R.dimen.hs_card_compact_width),
            dimensionResource(R.dimen.hs_card_compact_height)
        ),
        favouriteWidget = {}
    )
}

/**
 * Clears only oldPrice. discount keeps its sample value, so this case pairs a discount label with
 * no old price.
 */
@Composable
fun HotelOfferSelectionCardWithoutOriginalPrice() {
    HotelsSelectionCompactCard(
        model = getCardUiModel().copy(
            oldPrice = null
        ),
        modifier = Modifier.size(
            dimensionResource(R.dimen.hs_card_compact_width),
            dimensionResource(R.dimen.hs_card_compact_height)
        ),
        favouriteWidget = {}
    )
}

/**
 * Clears both price extras, leaving currentPrice as the only price value in the model.
 */
@Composable
fun HotelOfferSelectionCardWithoutOriginalPriceAndDiscountLabel() {
    HotelsSelectionCompactCard(
        model = getCardUiModel().copy(
            oldPrice = null,
            discount = null
        ),
        modifier = Modifier.size(
            dimensionResource(R.dimen.hs_card_compact_width),
            dimensionResource(R.dimen.hs_card_compact_height)
        ),
        favouriteWidget = {}
    )
}

/**
 * getCardUiModel is called twice here, once for the base and once for its ratingData. Both return
 * the same values, so reviewsCount and fillReviewsCount stay as in the sample.
 */
@Composable
fun HotelOfferSelectionCardWithoutRatingPreview() {
    // The rating sits inside ratingData, so the nested copy clears only the badge.
    HotelsSelectionCompactCard(
        model = getCardUiModel().copy(
            ratingData = getCardUiModel().ratingData.copy(
                rating = null
            )
        ),
        modifier = Modifier.size(
            dimensionResource(R.dimen.hs_card_compact_width),
            dimensionResource(R.dimen.hs_card_compact_height)
        ),
        favouriteWidget = {}
    )
}

@Composable
fun HotelOfferSelectionCardWithoutStarsPreview() {
    // UNRANKED with hotelType still set keeps the star row shown.
    HotelsSelectionCompactCard(
        model = getCardUiModel().copy(
            starRating = StarRating.UNRANKED
        ),
        modifier = Modifier.size(
            dimensionResource(R.dimen.hs_card_compact_width),
            dimensionResource(R.dimen.hs_card_compact_height)
        ),
        favouriteWidget = {}
    )
}

/**
 * Shared sample for the previews; each preview copies it and changes only the fields it shows.
 */
fun getCardUiModel(): HotelOfferSelectionCardUiModel {
    // Every optional field is filled here, so each preview reaches its case by nulling or
    // replacing a value. returnCashback and viewed are set here, and no preview changes them.
    // Adding a field to the model means adding it here, or every preview loses it at once.
    return HotelOfferSelectionCardUiModel(
        title = PlainText("Отель Балчуг Кемпинский Москва"),
        currentPrice = PlainText("20 200 ₽"),
        oldPrice = PlainText("22 200 ₽"),
        discount = PlainText("-10%"),
        starRating = StarRating.FIVE,
        hotelType = PlainText("Отель"),
        ratingData = FeedHotelOfferRatingData(
            rating = HotelRatingUiModel(
                text = PlainText("9,8"),
                textColor = PlainColor("#FFFFFFFF"),
                backgroundColor = PlainColor("#FF4CC121")
            ),
            reviewsCount = ReviewsCountUiModel(
                text = PlainText("68 отзывов"),
                color = PlainColor("#6B58FC")
            ),
            fillReviewsCount = false
        ),
        photo = Image.Url("12f123.webp"),
        viewed = false,
        returnCashback = PlainText("Кешбэк 200")
    )
}
