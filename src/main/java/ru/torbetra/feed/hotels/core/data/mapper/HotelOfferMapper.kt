/*
 * Converts API hotel offers into domain offers, combining API fields with the night count and
 * search parameters supplied by the caller. Each offer goes through sub-mappers for type, stars,
 * images, labels and its first room offer. Price, discount, booking parameters, tariff id and
 * allotment all come from that room offer's reservation offer. An offer without a valid geo id or
 * a mappable first room offer is logged and returned as null, and the list overload drops those
 * nulls.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelOfferApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.Location
import ru.torbetra.feed.hotels.core.domain.model.orDefault
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

internal class HotelOfferMapper @Inject constructor(
    private val imageMapper: ImageMapper,
    private val starRatingMapper: StarRatingMapper,
    private val hotelTypeMapper: HotelTypeMapper,
    private val roomOfferMapper: HotelRoomOfferMapper,
    private val labelMapper: HotelLabelMapper,
) {
    // region From
    fun from(
        offers: List<HotelOfferApiModel>,
        nightCount: Int,
        searchParams: HotelsSearchParams,
    ): List<HotelOffer> {
        // Keeps the input order. The result can be shorter than the input, or empty, when offers
        // fail to map.
        return offers.mapNotNull { from(it, nightCount, searchParams) }
    }

    fun from(
        apiModel: HotelOfferApiModel,
        nightCount: Int,
        searchParams: HotelsSearchParams,
    ): HotelOffer? {
        // This runs before the validity checks, so the type mapper is called even for offers that
        // are rejected later.
        val hotelType = hotelTypeMapper.from(apiModel.type)
        // A null here ends mapping for this offer with a logged error.
        val geoId = GeoPointId.createOrNull(apiModel.geoId)
        if (geoId == null) {
            logSearchOffersError("Can not map HotelOfferApiModel without geoId\noffer: $apiModel")
            return null
        }
        // Only the first room offer is taken into account
        val roomOffers = apiModel.roomOffers.firstOrNull()?.let { roomOfferMapper.from(it) }
        // This is null both when the room offer list is empty and when the room offer mapper
        // returns null for the first entry.
        if (roomOffers == null) {
            logSearchOffersError("Can not map HotelOfferApiModel without room offers\noffer: $apiModel")
            return null
        }
        // A missing rating is passed as 0.0 together with reviewCount, and createOrNull decides
        // whether a user rating exists. The destination geo id falls back to this offer's geo id
        // when the search has none or when it fails validation.
        return HotelOffer(
            cityName = apiModel.displayName,
            starRating = starRatingMapper.from(apiModel.starRating).orDefault(),
            userRating = FeedbackRating.createOrNull(apiModel.rating ?: 0.0, apiModel.reviewCount),
            images = apiModel.images?.map(imageMapper::from).orEmpty(),
            hotelType = hotelType,
            geoId = geoId,
            nightCount = nightCount,
            guestsCount = searchParams.totalGuests,
            location = Location(
                longitude = apiModel.location.longitude,
                latitude = apiModel.location.latitude,
            ),
            labels = apiModel.labels.mapNotNull(labelMapper::mapLabel),
            isVerified = apiModel.features.tutuVerified,
            description = apiModel.description.orEmpty(),
            detailsQueryParams = apiModel.detailsQueryParams.orEmpty(),
            destinationName = searchParams.destinationName,
            destinationGeoId = searchParams.geoPointId?.let { GeoPointId.createOrNull(it) } ?: geoId,
            selectionName = apiModel.selectionName.orEmpty(),
            tutuOfferId = apiModel.tutuOfferId,
            discount = roomOffers.reservationOffer.discount,
            bookingParams = roomOffers.reservationOffer.bookingParams,
            tutuTariffId = roomOffers.reservationOffer.tutuTariffId,
            price = roomOffers.reservationOffer.price,
            allotment = roomOffers.reservationOffer.allotment,
        )
    }
    // endregion
}
