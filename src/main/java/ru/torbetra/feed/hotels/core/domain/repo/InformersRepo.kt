/*
 * Declares informers access: preload takes a request and returns nothing, while get exposes
 * FeedInformers as a Flow.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest

public interface InformersRepo {

    public fun get(): Flow<FeedInformers>

    public fun preload(request: InformerRequest)
}
