/*
 * Converts v3 hotel offer API models into domain HotelOffer objects, combining each offer's own
 * fields with the night count and search parameters supplied by the caller. The list overload runs
 * the single-offer overload on every item and drops the ones it rejects, so the result can be
 * shorter than the input. Field conversions are delegated to the injected sub-mappers. Absent
 * optional fields become empty lists, maps or strings, or zero defaults, instead of failing.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelOfferV3ApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.Location
import ru.torbetra.feed.hotels.core.domain.model.orDefault
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

internal class HotelOfferV3Mapper @Inject constructor(
    private val imageMapper: ImageMapper,
    private val starRatingMapper: StarRatingMapper,
    private val hotelTypeMapper: HotelTypeMapper,
    private val priceMapper: PriceMapper,
    private val labelMapper: HotelLabelMapper,
    private val bookingParamMapper: HotelBookingParamMapper,
    private val discountMapper: HotelDiscountMapper,
    private val cashbackMapper: CashbackMapper
) {

    /**
     * Input order is kept, and offers rejected by the single-offer overload are skipped, so three
     * inputs with one missing price yield two offers.
     */
    fun from(
        offers: List<HotelOfferV3ApiModel>,
        nightCount: Int,
        searchParams: HotelsSearchParams
    ) = offers.mapNotNull { from(it, nightCount, searchParams) }

    @Suppress("CyclomaticComplexMethod")
    fun from(
        apiModel: HotelOfferV3ApiModel,
        nightCount: Int,
        searchParams: HotelsSearchParams
    ): HotelOffer? {
        // An offer with no price is dropped quietly, without the logging done for a bad geoId
        // below.
        val price = apiModel.price ?: return null
        // geoId is required: when GeoPointId.createOrNull gives null, the offer is reported
        // through logSearchOffersError and dropped.
        val geoId = GeoPointId.createOrNull(apiModel.geoId) ?: run {
            logSearchOffersError("Can not map HotelOfferV3ApiModel without geoId\noffer: $apiModel")
            return null
        }
        val hotelType = hotelTypeMapper.from(apiModel.type)
        // Location takes longitude before latitude here, and a missing location becomes the point
        // (0.0, 0.0) rather than null.
        val location = apiModel.location?.let { Location(it.longitude, it.latitude) }
            ?: Location(0.0, 0.0)
        val displayName = apiModel.displayName
        val starRating = starRatingMapper.from(apiModel.starRating).orDefault()
        // A missing rating is passed as 0.0 together with the review count, and userRating can
        // still be null when createOrNull rejects that pair.
        val rating = FeedbackRating.createOrNull(apiModel.rating ?: 0.0, apiModel.reviewCount)
        val images = apiModel.images?.map { imageMapper.from(it) } ?: emptyList()
        val totalGuests = searchParams.totalGuests
        val labels = apiModel.labels.mapNotNull { labelMapper.mapLabel(it) }
        val isTutuVerified = apiModel.features?.tutuVerified ?: false
        val description = apiModel.description ?: emptyList()
        val roomQueryParams = apiModel.detailsQueryParams ?: emptyMap()
        val destinationName = searchParams.destinationName
        // The search's own geo point wins; when it is absent or rejected by createOrNull, the
        // offer's geoId is used, so searchGeoId is never null.
        val searchGeoId = searchParams.geoPointId
            ?.let { GeoPointId.createOrNull(it) }
            ?: geoId
        val selectionName = apiModel.selectionName.orEmpty()
        val tutuOfferId = apiModel.tutuOfferId
        val discountInfo = apiModel.discountInfo?.let(discountMapper::mapDiscount)
        val bookingParams = apiModel.roomParameters.map(bookingParamMapper::mapBookingParam)
        val tutuTariffId = apiModel.tutuTariffId
        val reservationOfferPrice = priceMapper.from(price)
        val roomAllotment = apiModel.roomAllotment
        // Cashback whose text is empty is treated as absent and never reaches cashbackMapper.
        val cashback = apiModel.cashback
            ?.takeIf { it.text.isNotEmpty() }
            ?.let(cashbackMapper::from)

        return HotelOffer(
            cityName = displayName,
            starRating = starRating,
            userRating = rating,
            imageUrls = images,
            hotelType = hotelType,
            geoId = geoId,
            nightCount = nightCount,
            totalGuests = totalGuests,
            location = location,
            labels = labels,
            isTutuVerified = isTutuVerified,
            description = description,
            detailsQueryParams = roomQueryParams,
            destinationName = destinationName,
            searchGeoId = searchGeoId,
            selectionName = selectionName,
            tutuOfferId = tutuOfferId,
            discount = discountInfo,
            bookingParams = bookingParams,
            tutuTariffId = tutuTariffId,
            price = reservationOfferPrice,
            allotment = roomAllotment,
            cashback = cashback
        )
    }
}
