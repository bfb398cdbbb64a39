/*
 * Turns a rating into a logging feature named "rating", whose payload is a string encoded from a
 * serializable Rating copy.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging.features.models

import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.request.FeedLoggingRequestBody

class FeatureRating(
    val value: Double,
) {
    /**
     * The caller supplies the encoding; this method only wraps the value in Rating and tags the
     * result with the fixed name.
     */
    fun asFeature(
        encodedBlock: (Rating) -> String,
    ): FeedLoggingRequestBody.Element.Feature {
        return FeedLoggingRequestBody.Element.Feature(
            "rating",
            encodedBlock(Rating(value)),
        )
    }

    @Serializable
    class Rating(
        val value: Double,
    )
}
