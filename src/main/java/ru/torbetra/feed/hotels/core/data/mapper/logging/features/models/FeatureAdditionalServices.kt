/*
 * Builds the "additional_services" logging feature by wrapping the booking params' ids in a
 * serializable AdditionalService and passing it to the caller's encodedBlock, whose returned
 * string becomes the feature payload.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging.features.models

import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.request.FeedLoggingRequestBody
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam

internal class FeatureAdditionalServices(
    val values: List<BookingParam>,
) {

    fun asFeature(
        encodedBlock: (AdditionalService) -> String,
    ): FeedLoggingRequestBody.Element.Feature = FeedLoggingRequestBody.Element.Feature(
        "additional_services",
        encodedBlock(
            AdditionalService(
                values = values.map { it.id },
            )
        ),
    )

    @Serializable
    class AdditionalService(
        val values: List<String>,
    )

}
