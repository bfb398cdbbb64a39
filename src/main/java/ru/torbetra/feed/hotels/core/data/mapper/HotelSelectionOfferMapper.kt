/*
 * Maps one offer of a selection response to a HotelSelectionOfferModel. Images, stars, hotel type,
 * prices and rating colour are delegated to the injected mappers. It returns null when the geo id
 * does not yield a GeoPointId, and the block mapper then drops that offer.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelSelectionOfferApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionOfferModel
import ru.torbetra.feed.hotels.core.domain.model.orDefault
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull

class HotelSelectionOfferMapper @Inject constructor(
    private val imageMapper: ImageMapper,
    private val starRatingMapper: StarRatingMapper,
    private val hotelTypeMapper: HotelTypeMapper,
    private val priceMapper: PriceMapper,
    private val hotelRatingColorMapper: HotelRatingColorMapper,
) {

    /**
     * The selection name is passed in from the block so that every offer carries it.
     */
    fun from(offer: HotelSelectionOfferApiModel, selectionName: NonEmptyString?): HotelSelectionOfferModel? = with(offer) {
        // The return null inside the arguments leaves from before any model is built. A missing
        // starRating is passed as -1 and then falls back through orDefault. A missing rating is
        // sent as 0.0. The price before discount is set only when both the discount and its
        // original price are present. A null hotel type stays null.
        return HotelSelectionOfferModel(
            geoId = GeoPointId.createOrNull(geoId) ?: return null,
            hotelName = displayName.getNonEmptyOrNull(),
            hotelType = hotelTypeMapper.from(type),
            starRating = starRatingMapper.from(starRating ?: -1).orDefault(),
            userRating = FeedbackRating.createOrNull(
                starRating = rating ?: 0.0,
                reviewsCount = reviewCount,
            ),
            hotelRatingColor = hotelRatingColorMapper.map(ratingColor),
            price = priceMapper.from(price),
            priceBeforeDiscount = discount?.originalPrice?.let { priceMapper.from(it) },
            oldOfferDiscountLabel = discount?.info?.getNonEmptyOrNull(),
            hotelImage = image?.let(imageMapper::from),
            detailsQueryParams = detailsQueryParams,
            hotelDescriptionTags = description,
            selectionName = selectionName,
        )
    }
}
