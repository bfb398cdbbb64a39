/*
 * Builds the "hotel_labels" logging feature by putting a label id in a serializable Labels and
 * encoding it through the caller's encodedBlock.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging.features.models

import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.request.FeedLoggingRequestBody
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer

internal class FeatureLabels(
    val values: List<HotelOffer.Label>,
) {

    fun asFeature(
        encodedBlock: (Labels) -> String,
    ): FeedLoggingRequestBody.Element.Feature = FeedLoggingRequestBody.Element.Feature(
        "hotel_labels",
        encodedBlock(
            Labels(
                values = values
                    .first()
                    .let(::listOf)
                    .map(HotelOffer.Label::id),
            ),
        ),
    )

    @Serializable
    class Labels(
        val values: List<String>,
    )

}
