/*
 * Exposes a Flow of FeedBduiInfo values for consumers to collect.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiInfo

interface HotelsFeedCoreBduiApi {
    val bduiInfoFlow: Flow<FeedBduiInfo>
}
