/*
 * Publishes the current set of hotel selection blocks as a StateFlow; being a Set, it holds no
 * duplicate blocks.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock

interface HotelsFeedCoreSelectionApi {
    val selectionBlockFlow: StateFlow<Set<HotelSelectionBlock>>
}
