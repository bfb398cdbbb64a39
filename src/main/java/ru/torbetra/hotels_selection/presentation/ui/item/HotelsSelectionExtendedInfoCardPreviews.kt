/*
 * Renders HotelsSelectionExtendedInfoCard in ten variants, each at the fixed size given by the
 * hs_card_extended_info_width and hs_card_extended_info_height dimensions, with an empty trailing
 * lambda. Every variant starts from getExtendedInfoCardUiModel, which is also the card model the
 * extended-info carousel preview in the container package builds its offers from. So changes to
 * that sample show up there too. Only the first preview sets LocalStyle. Each preview builds its
 * own Modifier.size, so resizing the card means editing every function.
 */
package ru.torbetra.hotels_selection.presentation.ui.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotels.core.presentation.model.ReviewsCountUiModel
import ru.torbetra.feed.hotels.core.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.hotels.core.presentation.ui.HotelSelectionCardPhoto
import ru.torbetra.feed.hotels.core.presentation.ui.HotelsSelectionCashback
import ru.torbetra.feed.hotels.core.presentation.ui.Rating
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.hotels_selection.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.priceblock.BenefitBadge
import ru.torbetra.kite.priceblock.PriceBlock
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.getNormal
import ru.torbetra.kite.text.getNumericAccent
import ru.torbetra.kite.token.TypographyTokens

// Previews of HotelsSelectionExtendedInfoCard.kt written against an older generation of the models and kite (left out of the build).

@Preview
@Composable
fun ExtendedInfoCardFullInfoLargeTextPreview() {
    // Same card rendered under Style(0); the other previews use whatever style is already in
    // scope.
    CompositionLocalProvider(LocalStyle provides Style(0)) {
        // The fixed width and height come from the card dimens so the Spacer weight has room to
        // push the price block down.
        val modifier = Modifier.size(
            width = dimensionResource(R.dimen.hs_card_extended_info_width),
            height = dimensionResource(R.dimen.hs_card_extended_info_height)
        )

        // The first preview renders the sample without any copy, so its title is the sample's own
        // rather than a lengthened one. The empty trailing lambda fills the card's last parameter
        // and adds no content, as in every other preview.
        HotelsSelectionExtendedInfoCard(getExtendedInfoCardUiModel(), modifier) {}
    }
}

/**
 * No LocalStyle is provided here, so the card takes whatever style is already in scope. The only
 * change from the sample is city = null.
 */
@Preview
@Composable
fun ExtendedInfoCardWithoutCityPreview() {
    // Same width and height as every other preview. The size is written out in each function
    // rather than shared.
    val modifier = Modifier.size(
        width = dimensionResource(R.dimen.hs_card_extended_info_width),
        height = dimensionResource(R.dimen.hs_card_extended_info_height)
    )

    HotelsSelectionExtendedInfoCard(getExtendedInfoCardUiModel().copy(city = null), modifier) {}
}

/**
 * Clears dates and guests together, leaving city as the only one of city, dates and guests still
 * set.
 */
@Preview
@Composable
fun ExtendedInfoCardWithoutDatesRangeAndGuestsPreview() {
    val modifier = Modifier.size(
        width = dimensionResource(R.dimen.hs_card_extended_info_width),
        height = dimensionResource(R.dimen.hs_card_extended_info_height)
    )

    HotelsSelectionExtendedInfoCard(
        getExtendedInfoCardUiModel().copy(
            dates = null,
            guests = null
        ),
        modifier
    ) {}
}

/**
 * Clears dates only; city and guests keep their sample values, so guests appears with no date
 * range in the model.
 */
@Preview
@Composable
fun ExtendedInfoCardWithoutDatesRangePreview() {
    val modifier = Modifier.size(
        width = dimensionResource(R.dimen.hs_card_extended_info_width),
        height = dimensionResource(R.dimen.hs_card_extended_info_height)
    )

    HotelsSelectionExtendedInfoCard(getExtendedInfoCardUiModel().copy(dates = null), modifier) {}
}

/**
 * Clears guests only, the mirror case of the dates-only preview above.
 */
@Preview
@Composable
fun ExtendedInfoCardWithoutGuestsPreview() {
    val modifier = Modifier.size(
        width = dimensionResource(R.dimen.hs_card_extended_info_width),
        height = dimensionResource(R.dimen.hs_card_extended_info_height)
    )

    HotelsSelectionExtendedInfoCard(getExtendedInfoCardUiModel().copy(guests = null), modifier) {}
}

/**
 * Clears originalPrice but keeps discountLabel, so the model carries a discount with no original
 * price.
 */
@Preview
@Composable
fun ExtendedInfoCardWithoutOriginalPrice() {
    val modifier = Modifier.size(
        width = dimensionResource(R.dimen.hs_card_extended_info_width),
        height = dimensionResource(R.dimen.hs_card_extended_info_height)
    )

    HotelsSelectionExtendedInfoCard(getExtendedInfoCardUiModel().copy(originalPrice = null), modifier) {}
}

/**
 * Clears both price extras, leaving price as the only price field in the model.
 */
@Preview
@Composable
fun ExtendedInfoCardWithoutOriginalPriceAndDiscountLabel() {
    val modifier = Modifier.size(
        width = dimensionResource(R.dimen.hs_card_extended_info_width),
        height = dimensionResource(R.dimen.hs_card_extended_info_height)
    )

    HotelsSelectionExtendedInfoCard(
        getExtendedInfoCardUiModel().copy(
            originalPrice = null,
            discountLabel = null
        ),
        modifier
    ) {}
}

/**
 * ratingData is rebuilt from a second sample call with only rating set to null. reviewsCount and
 * isForecast keep their sample values.
 */
@Preview
@Composable
fun ExtendedInfoCardWithoutRatingPreview() {
    val modifier = Modifier.size(
        width = dimensionResource(R.dimen.hs_card_extended_info_width),
        height = dimensionResource(R.dimen.hs_card_extended_info_height)
    )

    HotelsSelectionExtendedInfoCard(
        getExtendedInfoCardUiModel().copy(
            ratingData = getExtendedInfoCardUiModel().ratingData.copy(
                rating = null
            )
        ),
        modifier
    ) {}
}

/**
 * starRating becomes UNRANKED while title still holds its sample value.
 */
@Preview
@Composable
fun ExtendedInfoCardWithoutStarsPreview() {
    val modifier = Modifier.size(
        width = dimensionResource(R.dimen.hs_card_extended_info_width),
        height = dimensionResource(R.dimen.hs_card_extended_info_height)
    )

    HotelsSelectionExtendedInfoCard(
        getExtendedInfoCardUiModel().copy(
            starRating = StarRating.UNRANKED,
        ),
        modifier
    ) {}
}

/**
 * title is copied with the value it already has, so only name differs from the sample, and is
 * given a short value.
 */
@Preview
@Composable
fun ExtendedInfoCardShortTextPreview() {
    val modifier = Modifier.size(
        width = dimensionResource(R.dimen.hs_card_extended_info_width),
        height = dimensionResource(R.dimen.hs_card_extended_info_height)
    )

    HotelsSelectionExtendedInfoCard(
        getExtendedInfoCardUiModel().copy(
            name = PlainText("AZIMUT"),
            title = PlainText("Отель")
        ),
        modifier
    ) {}
}

/**
 * Sample model with every optional field filled. Each preview copies it and clears one field or a
 * pair of fields to show how that part collapses.
 */
fun getExtendedInfoCardUiModel() = HotelOfferSelectionCardUiModel(
    name = PlainText("Отель Балчуг Кемпински Москва"),
    price = PlainText("20 200 ₽"),
    originalPrice = PlainText("22 200 ₽"),
    discountLabel = PlainText("-10%"),
    starRating = StarRating.FIVE,
    title = PlainText("Отель"),
    ratingData = FeedHotelOfferRatingData(
        rating = HotelRatingUiModel(
            text = PlainText("9,8"),
            textColor = PlainColor("#FFFFFFFF"),
            backgroundColor = PlainColor("#FF4CC121")
        ),
        reviewsCount = ReviewsCountUiModel(
            text = PlainText("68 отзывов"),
            textColor = PlainColor("#6B58FC")
        ),
        isForecast = false
    ),
    viewed = false,
    photo = Image.Url("12f123.webp"),
    city = PlainText("Москва"),
    dates = PlainText("31 сен — 10 окт"),
    guests = PluralTextResource(
        R.plurals.hs_guest_count,
        2,
        2
    ),
    cashback = PlainText("Кешбэк 200")
)
