/*
 * Lets callers preload informers for an InformerRequest and observe them through a StateFlow whose
 * value may be null.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest

interface HotelsFeedCoreInformersApi {
    fun preload(request: InformerRequest)
    fun getInformersStateFlow(): StateFlow<FeedInformers?>
}
