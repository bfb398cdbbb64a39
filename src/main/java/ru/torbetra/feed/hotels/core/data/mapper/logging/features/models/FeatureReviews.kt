/*
 * Turns a review count into a logging feature named "reviews", whose payload is the count encoded
 * from a serializable Reviews.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging.features.models

import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.request.FeedLoggingRequestBody

class FeatureReviews(
    val count: Int,
) {
    fun asFeature(
        encodedBlock: (Reviews) -> String,
    ): FeedLoggingRequestBody.Element.Feature {
        return FeedLoggingRequestBody.Element.Feature(
            "reviews",
            encodedBlock(Reviews(count)),
        )
    }

    /**
     * Reviews is the shape handed to the encoder, holding the count unchanged.
     */
    @Serializable
    class Reviews(
        val count: Int,
    )
}
