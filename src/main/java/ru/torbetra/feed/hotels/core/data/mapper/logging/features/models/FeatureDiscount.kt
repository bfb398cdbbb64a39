/*
 * Builds the "discount" logging feature by parsing the discount text into a magnitude and encoding
 * it through the caller's encodedBlock.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging.features.models

import kotlin.math.abs
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.request.FeedLoggingRequestBody

internal class FeatureDiscount(
    val discount: String,
) {

    fun asFeature(
        encodedBlock: (Discount) -> String,
    ): FeedLoggingRequestBody.Element.Feature = FeedLoggingRequestBody.Element.Feature(
        "discount",
        encodedBlock(
            Discount(
                value = abs(
                    discount
                        .replace("%", "")
                        .toInt()
                ),
            ),
        ),
    )

    @Serializable
    class Discount(
        val value: Int,
    )

}
