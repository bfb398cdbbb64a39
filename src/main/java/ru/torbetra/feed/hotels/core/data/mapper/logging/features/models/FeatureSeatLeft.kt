/*
 * Turns a seats-left count into a logging feature named "seats_left", whose payload is encoded
 * from a serializable SeatsLeft.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging.features.models

import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.request.FeedLoggingRequestBody

class FeatureSeatLeft(
    val count: Int,
) {
    /**
     * The name string is fixed for this class, and only the encoder lambda decides the payload
     * format.
     */
    fun asFeature(
        encodedBlock: (SeatsLeft) -> String,
    ): FeedLoggingRequestBody.Element.Feature {
        return FeedLoggingRequestBody.Element.Feature(
            "seats_left",
            encodedBlock(SeatsLeft(count)),
        )
    }

    @Serializable
    class SeatsLeft(
        val count: Int,
    )
}
