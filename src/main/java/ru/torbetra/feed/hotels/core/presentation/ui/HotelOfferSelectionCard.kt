/*
 * Renders a hotel offer as a vertical card for a selection feed and provides sample data and
 * previews for it. HotelOfferSelectionCard reads one HotelOfferSelectionCardUiModel and passes
 * parts of it down to helpers in a fixed top-to-bottom order: photo with favourite slot, stars and
 * hotel type, rating with reviews, title, then the price block. The favourite control is not built
 * here; the caller supplies it as a slot that receives a positioning Modifier. No state is held;
 * every piece is derived from the model on each composition. The previews all start from
 * getCardUiModel() and copy it with one or two fields changed to show each optional section
 * missing.
 */
package ru.torbetra.feed.hotels.core.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import ru.torbetra.feed.hotels.R
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetConfig
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotels.core.presentation.model.ReviewsCountUiModel
import ru.torbetra.feed.hotels.core.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.presentation.extensions.SubcomposeImage
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.priceblock.PriceBlock
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.TypographyTokens

/**
 * Карточка предложения отеля
 * */
@Composable
internal fun HotelOfferSelectionCard(
    model: HotelOfferSelectionCardUiModel,
    modifier: Modifier = Modifier,
    favouriteWidget: @Composable (Modifier) -> Unit
) {
    // The caller's modifier sets the card's outer size; the weighted spacer below only has free
    // space to fill when that size is bounded, as in the previews.
    Panel(
        modifier = modifier,
        color = KiteTheme.colors.backgroundNeutral,
    ) {
        // The 4.dp inset here plus the 10.dp side padding on the inner rows gives text a 14.dp
        // distance from the panel edge, while the photo keeps only the 4.dp inset.
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Box children are drawn in order, so the favourite widget is placed after the photo
            // to stay on top of it and of the viewed overlay.
            Box(contentAlignment = Alignment.TopStart) {
                // Only the height is fixed from a dimension resource; the width comes from the
                // Column, so the photo spans the card's inner width.
                HotelSelectionCardPhoto(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.fdhc_card_photo_height)),
                    photo = model.photo,
                    viewed = model.viewed,
                )
                // align is only available inside BoxScope, so the modifier is built here and
                // handed to the slot; a slot that ignores its Modifier argument will not be placed
                // at the top end.
                favouriteWidget(Modifier.align(Alignment.TopEnd).padding(8.dp))
            }

            // The stars row is skipped only when both parts would be empty: UNRANKED stars and no
            // hotel type. UNRANKED with a type still shows the row with the type alone.
            if (model.starRating != StarRating.UNRANKED || model.hotelType != null) {
                HotelsSelectionStarRating(
                    model = model,
                    modifier = Modifier.padding(start = 10.dp, top = 4.dp, end = 10.dp),
                )
            }
            // Rating and review count are passed separately, each possibly null; the previews
            // below cover one, the other, and both being null.
            HotelRatingWithReviews(
                rating = model.ratingData.rating,
                reviewsCount = model.ratingData.reviewsCount,
                false,
                null,
                null,
                modifier = Modifier.padding(horizontal = 10.dp),
            )

            // minLines equals maxLines so a short title such as "AZIMUT" still takes three lines
            // of height, keeping cards in a row aligned; longer titles are cut with an ellipsis.
            model.title?.let { title ->
                SemanticText(
                    text = title.resolve(),
                    style = SemanticTextStyle.ParagraphM,
                    maxLines = 3,
                    minLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp)
                )
            }


            // Takes all remaining height in the Column, pinning the price block to the bottom of
            // the card whatever the sections above measure.
            Spacer(Modifier.weight(1f))

            // Last child, so together with the weighted spacer the price always ends up on the
            // card's bottom edge.
            HotelsSelectionPriceBlock(model)
        }
    }
}

/**
 * Draws the cashback text in a small positive-coloured badge followed by a 2.dp gap; it emits into
 * whatever layout the caller provides.
 */
@Composable
fun HotelsSelectionCashback(cashback: TextUiModel) {
    // High contrast is provided only for the badge subtree, so the badge's styling differs from
    // the rest of the card without changing the caller's contrast.
    CompositionLocalProvider(
        LocalContrast provides Contrast.High,
    ) {
        Badge(
            containerColor = KiteTheme.colors.overlayPositive,
            size = BadgeSize._50,
            content = {
                Text(
                    text = cashback.resolve(),
                    color = KiteTheme.colors.contentNeutralPrimary,
                    style = TypographyTokens.compact300.accent,
                )
            }
        )
    }
    // The spacer sits outside the badge and is emitted into the caller's layout, giving the gap
    // between the badge and the price row that follows inside PriceBlock.
    Spacer(Modifier.height(2.dp))
}

/**
 * Price area: optional cashback badge first, then the current price as the label and the optional
 * old price as the value.
 */
@Composable
internal fun HotelsSelectionPriceBlock(model: HotelOfferSelectionCardUiModel) {
    PriceBlock(
        modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 8.dp),
    ) {
        // When cashback is null nothing is emitted, including the 2.dp spacer, so the price row
        // moves up.
        model.cashback?.let { HotelsSelectionCashback(cashback = it) }
        // The value slot is always passed but renders nothing when originalPrice is null, leaving
        // only the current price.
        PriceLabelValue(
            label = { Text(text = model.price.resolve()) },
            value = {
                model.originalPrice?.let {
                    // The old price is struck through and, through valueColor, drawn in the
                    // secondary colour, e.g. "22 200 ₽" beside "20 200 ₽".
                    Text(text = it.resolve(), textDecoration = TextDecoration.LineThrough)
                }
            },
            labelStyle = TypographyStyle.Accent,
            valueStyle = TypographyStyle.Accent,
            valueColor = KiteTheme.colors.contentNeutralSecondary,
            labelValueStyle = LabelValueStyle.ParagraphLargeCompact,
        )
    }
}

/**
 * One small cell with star icons on the left and the hotel type as a single-line label; either
 * part may be absent.
 */
@Composable
fun HotelsSelectionStarRating(
    model: HotelOfferSelectionCardUiModel,
    modifier: Modifier = Modifier,
) {
    Cell(
        modifier = modifier,
        size = CellSize.Small,
        addonSize = CellAddonSize.Small,
        leftAddon = if (model.starRating.starsCount > 0) {
            {
                // Builds the left addon only for a positive count, so a count of zero passes null
                // and the cell has no left addon.
                StarsRow(count = model.starRating.starsCount)
            }
        } else {
            // null rather than an empty lambda, so the cell receives no addon at all instead of an
            // empty one.
            null
        }, content = {
            model.hotelType?.let { hotelType ->
                PrimaryLabelValue(
                    label = { Text(text = hotelType.resolve()) },
                    labelColor = KiteTheme.colors.contentNeutralSecondary,
                    labelMaxLines = 1,
                )
            }
        }
    )
}

/**
 * shape defaults to the panel's 400 size shape; modifier has no default and sets the photo's size,
 * while the background below is added on top of it.
 */
@Composable
fun HotelSelectionCardPhoto(
    photo: Image,
    viewed: Boolean,
    shape: Shape = PanelSize._400.shape(),
    modifier: Modifier,
    errorContent: @Composable SubcomposeAsyncImageScope.(error: AsyncImagePainter.State.Error) -> Unit = { }
) {
    // The shape is applied through RichImage around the whole Box, so the image and the viewed
    // overlay share it.
    RichImage(shape = shape) {
        // The brand background shows while the image loads, since loading renders nothing, and
        // also on error unless errorContent draws something.
        Box(
            modifier = modifier.background(KiteTheme.colors.backgroundBrand),
            contentAlignment = Alignment.TopStart
        ) {
            // Crop scale with fillMaxSize fills the fixed-height box fully, trimming the picture
            // instead of leaving empty bands.
            SubcomposeImage(
                image = photo,
                modifier = Modifier.fillMaxSize(),
                scale = ContentScale.Crop,
                loading = { },
                error = errorContent
            )

            // Dimmed overlay with a caption for hotels the user has already seen
            if (viewed) {
                // fillMaxSize plus a half-transparent black background dims the whole photo, and
                // wrapContentSize then centres the white caption inside that area.
                Text(
                    text = TextResource(R.string.fdhc_hotel_already_watched).resolve(),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f))
                        .wrapContentSize(Alignment.Center),
                    color = Color(255, 255, 255),
                    style = TypographyTokens.text500.accent
                )
            }
        }
    }
}

/**
 * Sample model used by every preview; the !! on createOrNull throws during preview if either id
 * string is rejected.
 */
fun getCardUiModel() = HotelOfferSelectionCardUiModel(
    title = PlainText("AZIMUT Hotel Olympic Moscow (АЗИМУТ Олимпийский самый..."),
    price = PlainText("20 200 ₽"),
    originalPrice = PlainText("22 200 ₽"),
    discountLabel = PlainText("-10%"),
    starRating = StarRating.FIVE,
    hotelType = PlainText("Курортный отель"),
    ratingData = FeedHotelOfferRatingData(
        rating = HotelRatingUiModel(
            text = PlainText("9,8"),
            textColor = PlainColor("#FFFFFFFF"),
            backgroundColor = PlainColor("#FF4CC121"),
        ),
        reviewsCount = ReviewsCountUiModel(
            countText = PlainText("68 отзывов"),
            countTextColor = PlainColor("#6B58FC"),
        ),
        isAvailable = false,
    ),
    photo = Image.Url(source = "12f123.webp"),
    viewed = false,
    cashback = PlainText("Кешбэк 200"),
    favouriteWidgetConfig = FavouriteWidgetConfig(
        hotelId = GeoPointId.createOrNull("7795350")!!,
        hotelLocationId = GeoPointId.createOrNull("2657260")!!,
        hotelName = "AZIMUT Hotel Olympic Moscow (АЗИМУТ Олимпийский самый...",
        localityName = "Москва",
        imageUrl = "https://cdn.worldota.net/t/x500/extranet/00/08/000830a3c9bc5e6f79a136c76398cd3e1475a6c6.JPEG",
        analyticsPage = "details",
    )
)

/**
 * Each preview fixes width and height from dimension resources, which gives the weighted spacer
 * room to push the price to the bottom.
 */
@Preview
@Composable
fun HotelOfferSelectionCardFullInfoLargeTextAlreadyWatchedPreview() {
    HotelOfferSelectionCard(
        model = getCardUiModel().copy(viewed = true),
        modifier = Modifier
            .size(
                dimensionResource(R.dimen.fdhc_card_width),
                dimensionResource(R.dimen.fdhc_card_height)
            ),
        favouriteWidget = { }
    )
}

@Preview
@Composable
fun HotelOfferSelectionCardFullInfoLargeTextPreview() {
    HotelOfferSelectionCard(
        model = getCardUiModel(),
        modifier = Modifier
            .size(
                dimensionResource(R.dimen.fdhc_card_width),
                dimensionResource(R.dimen.fdhc_card_height)
            ),
        favouriteWidget = { }
    )
}

/**
 * Short title and type show that the three-line minimum keeps the card layout unchanged with
 * little text.
 */
@Preview
@Composable
fun HotelOfferSelectionCardShortTextPreview() {
    HotelOfferSelectionCard(
        model = getCardUiModel().copy(
            title = PlainText("AZIMUT"),
            hotelType = PlainText("Отель"),
        ),
        modifier = Modifier
            .size(
                dimensionResource(R.dimen.fdhc_card_width),
                dimensionResource(R.dimen.fdhc_card_height)
            ),
        favouriteWidget = { }
    )
}

/**
 * With originalPrice null only the current price remains in the price row.
 */
@Preview
@Composable
fun HotelOfferSelectionCardWithoutOriginalPrice() {
    HotelOfferSelectionCard(
        model = getCardUiModel().copy(
            originalPrice = null,
        ),
        modifier = Modifier
            .size(
                dimensionResource(R.dimen.fdhc_card_width),
                dimensionResource(R.dimen.fdhc_card_height)
            ),
        favouriteWidget = { }
    )
}

@Preview
@Composable
fun HotelOfferSelectionCardWithoutOriginalPriceAndDiscountLabel() {
    HotelOfferSelectionCard(
        model = getCardUiModel().copy(
            originalPrice = null,
            discountLabel = null,
        ),
        modifier = Modifier
            .size(
                dimensionResource(R.dimen.fdhc_card_width),
                dimensionResource(R.dimen.fdhc_card_height)
            ),
        favouriteWidget = { }
    )
}

/**
 * getCardUiModel() is called again inside copy to get the default ratingData, which is then copied
 * with both fields set to null.
 */
@Preview
@Composable
fun HotelOfferSelectionCardWithoutRatingAndReviewsPreview() {
    HotelOfferSelectionCard(
        model = getCardUiModel().copy(
            ratingData = getCardUiModel().ratingData.copy(
                rating = null,
                reviewsCount = null,
            )
        ),
        modifier = Modifier
            .size(
                dimensionResource(R.dimen.fdhc_card_width),
                dimensionResource(R.dimen.fdhc_card_height)
            ),
        favouriteWidget = { }
    )
}

@Preview
@Composable
fun HotelOfferSelectionCardWithoutRatingPreview() {
    HotelOfferSelectionCard(
        model = getCardUiModel().copy(
            ratingData = getCardUiModel().ratingData.copy(
                rating = null,
            )
        ),
        modifier = Modifier
            .size(
                dimensionResource(R.dimen.fdhc_card_width),
                dimensionResource(R.dimen.fdhc_card_height)
            ),
        favouriteWidget = { }
    )
}

@Preview
@Composable
fun HotelOfferSelectionCardWithoutReviewsPreview() {
    HotelOfferSelectionCard(
        model = getCardUiModel().copy(
            ratingData = getCardUiModel().ratingData.copy(
                reviewsCount = null,
            )
        ),
        modifier = Modifier
            .size(
                dimensionResource(R.dimen.fdhc_card_width),
                dimensionResource(R.dimen.fdhc_card_height)
            ),
        favouriteWidget = { }
    )
}

/**
 * UNRANKED stars with a hotel type still set, so the stars row keeps the type label but has no
 * left addon.
 */
@Preview
@Composable
fun HotelOfferSelectionCardWithoutStarsPreview() {
    HotelOfferSelectionCard(
        model = getCardUiModel().copy(
            starRating = StarRating.UNRANKED,
        ),
        modifier = Modifier
            .size(
                dimensionResource(R.dimen.fdhc_card_width),
                dimensionResource(R.dimen.fdhc_card_height)
            ),
        favouriteWidget = { }
    )
}
