/*
 * Builds the "favorites" logging feature, which carries only its name and a null payload, so no
 * encoder is needed.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging.features.models

import ru.torbetra.feed.hotels.core.data.api.model.request.FeedLoggingRequestBody

internal class FeatureFavorites() {

    fun asFeature(): FeedLoggingRequestBody.Element.Feature = FeedLoggingRequestBody.Element.Feature(
        "favorites",
        null,
    )

}
