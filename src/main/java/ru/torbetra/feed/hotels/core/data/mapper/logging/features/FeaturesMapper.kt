/*
 * Turns a hotel feed element into the list of logging features that describe what the user saw on
 * its card. The public map accepts any feed element but only handles hotels. For a hotel, the
 * private map checks each offer attribute in a fixed order and adds a feature only when the
 * attribute is present and meaningful. It consults the favourites repository and serializes each
 * feature's payload to JSON with the injected Json instance.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging.features

import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.request.FeedLoggingRequestBody
import ru.torbetra.feed.hotels.core.data.mapper.logging.features.models.FeatureAdditionalServices
import ru.torbetra.feed.hotels.core.data.mapper.logging.features.models.FeatureDiscount
import ru.torbetra.feed.hotels.core.data.mapper.logging.features.models.FeatureFavorites
import ru.torbetra.feed.hotels.core.data.mapper.logging.features.models.FeatureLabels
import ru.torbetra.feed.hotels.core.data.mapper.logging.features.models.FeatureRating
import ru.torbetra.feed.hotels.core.data.mapper.logging.features.models.FeatureReviews
import ru.torbetra.feed.hotels.core.data.mapper.logging.features.models.FeatureSeatLeft
import ru.torbetra.feed.hotels.core.domain.model.analytics.HotelsFeedElement
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository
import ru.torbetra.feed.hotels.core.presentation.model.formatters.HotelRatingValueFormatter
import ru.torbetra.foundation.models.NonEmptyString

class FeaturesMapper @Inject constructor(
    private val json: Json,
    private val hotelRatingValueFormatter: HotelRatingValueFormatter,
    private val hotelFavouritesRepository: HotelFavouritesRepository
) {

    private suspend fun checkFavourite(
        id: String
    ): Boolean {
        // A blank id skips the repository and counts as not a favourite. Otherwise the first value
        // the flow emits decides, so the call suspends until the repository emits.
        return NonEmptyString.createOrNull(id)
            ?.let { hotelFavouritesRepository.isFavouriteHotel(it).first() }
            ?: false
    }

    private suspend fun map(element: HotelsFeedElement.Hotel): List<FeedLoggingRequestBody.Element.Feature> {
        return buildList {
            element.offer.userRating?.also { rating ->

                add(
                    FeatureReviews(rating.reviewsCount).asFeature(::serialize)
                )

                hotelRatingValueFormatter.getRatingValue(rating.value)?.also {
                    it.replace(",", ".")?.toDouble()?.also { value ->
                        add(
                            FeatureRating(
                                value = value
                            ).asFeature(::serialize)
                        )
                    }
                }
            }

            element.offer.allotment.takeIf {
                // Only 1 or 2 remaining booking variants are logged. Zero, 3 or more, and negative
                // values add nothing.
                it in (1..2)
            }?.also {
                add(FeatureSeatLeft(bookingVariants = it).asFeature(::serialize))
            }

            element.offer.labels
                .takeIf {
                    it.isNotEmpty()
                }
                ?.also {
                    add(FeatureLabels(labels = it).asFeature(::serialize))
                }

            element.offer.bookingParams
                .takeIf {
                    it.isNotEmpty()
                }
                ?.also {
                    add(FeatureAdditionalServices(params = it).asFeature(::serialize))
                }

            if (checkFavourite(element.offer.geoId)) {
                add(FeatureFavorites().asFeature())
            }

            element.offer.discount?.also {
                it.info?.also { discount ->
                    add(FeatureDiscount(discount).asFeature(::serialize))
                }
            }
        }
    }

    private fun <T : Any> serialize(item: T): String {
        // The serializer is resolved from the item's runtime class, so each feature model is
        // encoded with its own fields even though T is generic.
        val serializer = serializer(item::class.java)
        return json.encodeToString(serializer, item)
    }

    /**
     * Non-hotel elements give null rather than an empty list. This lets callers tell "not a hotel"
     * apart from "a hotel with no features".
     */
    suspend fun map(element: HotelsFeedElement) = with(element) {
        when (this) {
            is HotelsFeedElement.Hotel -> map(this)
            else -> null
        }
    }
}
