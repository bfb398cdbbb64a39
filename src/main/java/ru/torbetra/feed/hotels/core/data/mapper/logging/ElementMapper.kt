/*
 * Turns hotel feed elements into the request elements used for feed logging. mapToElements maps
 * each element one to one, filling each field through a private helper that switches on the
 * element's subtype, and hands the features field to the injected FeaturesMapper. Hotel elements
 * take their values from their offer, while banner, header, BdUi and empty elements reuse their
 * own id and a fixed type string.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.request.FeedLoggingRequestBody
import ru.torbetra.feed.hotels.core.data.mapper.logging.features.FeaturesMapper
import ru.torbetra.feed.hotels.core.domain.model.analytics.HotelsFeedElement
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam

class ElementMapper @Inject constructor(private val featuresMapper: FeaturesMapper) {

    private fun getCardIdByElement(element: HotelsFeedElement): String {
        return when (element) {
            is HotelsFeedElement.Hotel -> {
                // A hotel whose offer has no tutuOfferId is logged with an empty id rather than
                // null.
                element.offer.tutuOfferId ?: ""
            }

            is HotelsFeedElement.HotelBanner -> {
                element.id
            }

            is HotelsFeedElement.HotelHeader -> {
                element.id
            }

            is HotelsFeedElement.BdUi -> {
                element.id
            }

            is HotelsFeedElement.Empty -> {
                element.id
            }
        }
    }

    private fun getCardTypeByElement(element: HotelsFeedElement): String {
        return when (element) {
            is HotelsFeedElement.Hotel -> {
                // Only the selection name "reversed_filter" is passed through as the type; any
                // other name, or null, gives "hotel".
                when (element.offer.selectionName) {
                    "reversed_filter" -> element.offer.selectionName
                    else -> "hotel"
                }
            }

            is HotelsFeedElement.HotelBanner -> {
                "banner_selection"
            }

            is HotelsFeedElement.HotelHeader -> {
                "hotel_header"
            }

            is HotelsFeedElement.BdUi -> {
                "cross_banner"
            }

            is HotelsFeedElement.Empty -> {
                "empty"
            }
        }
    }

    /**
     * Only hotels report a price, the offer's rounded amount; every other subtype sends null.
     */
    private fun getMinPriceOrNullByElement(element: HotelsFeedElement): Int? {
        return when (element) {
            is HotelsFeedElement.Hotel -> element.offer.price.roundedAmount
            else -> null
        }
    }

    /**
     * Unlike the card id, a hotel's refId is its geo id, so hotels sharing a geoId share a refId;
     * other subtypes send the same id for both fields.
     */
    private fun getRefIdByElement(element: HotelsFeedElement): String {
        return when (element) {
            is HotelsFeedElement.Hotel -> {
                // geoId is a value class wrapping the raw string id
                element.offer.geoId.value
            }

            is HotelsFeedElement.HotelBanner -> {
                element.id
            }

            is HotelsFeedElement.HotelHeader -> {
                element.id
            }

            is HotelsFeedElement.BdUi -> {
                element.id
            }

            is HotelsFeedElement.Empty -> {
                element.id
            }
        }
    }

    private fun getVariantIds(element: HotelsFeedElement): Collection<String>? {
        return when (element) {
            is HotelsFeedElement.Hotel -> {
                // A hotel without a tariff id gets an empty list, not null; null is kept for
                // non-hotel elements.
                listOfNotNull(element.offer.tutuTariffId)
            }

            else -> {
                null
            }
        }
    }

    suspend fun mapToElements(
        elements: List<HotelsFeedElement>
    ): List<FeedLoggingRequestBody.Element> {
        // Output keeps input order, and an empty input list gives an empty list.
        return elements.map { element ->
            FeedLoggingRequestBody.Element(
                id = getCardIdByElement(element),
                type = getCardTypeByElement(element),
                position = UiElementPositionAnalyticParam.fromRawPosition(element.position).valueForAnalytics,
                refId = getRefIdByElement(element),
                minPrice = getMinPriceOrNullByElement(element),
                eventTime = element.eventTime,
                variants = getVariantIds(element),
                features = featuresMapper.map(element)
            )
        }
    }
}
