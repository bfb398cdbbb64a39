/*
 * Formats one hotel offer from a selection into a card UI model and wraps that card together with
 * the offer itself. Price, hotel type and rating text come from injected formatters. The card is
 * flagged as viewed when the offer's geo id is in the set passed in by the block builder.
 */
package ru.torbetra.feed.hotels.core.presentation.model.builders

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionOfferModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelSelectionOfferUiModel
import ru.torbetra.feed.hotels.core.presentation.model.formatters.HotelOfferRatingDataFormatter
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
class HotelSelectionOfferBuilder @Inject constructor(
    private val typeFormatter: HotelTypeFormatter,
    private val ratingFormatter: HotelOfferRatingDataFormatter,
    private val priceFormatter: PriceFormatter,
) {

    fun build(model: HotelSelectionOfferModel, viewedHotels: Set<GeoPointId>): HotelSelectionOfferUiModel {
        // The small image url is used when it is present. If the image or its small url is null, a
        // bundled no-photo drawable is used instead, so the card always gets a photo.
        val image = model.image?.smallUrl?.let { Image.Url(it) } ?: Image.Resource(R.drawable.fdfn_hotel_gallery_no_photo)
        // The hotel name, original price and discount label stay null when they are absent, while
        // the current price is always formatted. Only the viewed flag depends on the caller's set.
        val cardUiModel = HotelOfferSelectionCardUiModel(
            title = model.hotelName?.let { PlainText(it.value) },
            price = priceFormatter.formatAsText(model.price),
            originalPrice = model.originalPrice?.let { priceFormatter.formatAsText(it) },
            discountLabel = model.discountLabel?.let { PlainText(it.value) },
            starRating = model.starRating,
            hotelType = typeFormatter.format(hotelType = model.hotelType),
            ratingData = ratingFormatter.format(model.userRating, model.ratingColor),
            photo = image,
            viewed = viewedHotels.contains(model.geoId),
        )
        // offerModel keeps the untouched domain model next to the formatted card.
        return HotelSelectionOfferUiModel(
            cardUiModel = cardUiModel,
            offerModel = model,
        )
    }
}
