/*
 * Forwards informer preloading and the informer state stream to HotelsFeedInteractor, adding no
 * logic of its own.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest

class HotelsFeedCoreInformersApiImpl @Inject constructor(
    private val interactor: HotelsFeedInteractor,
) : HotelsFeedCoreInformersApi {

    /**
     * Returns nothing, so the caller sees the result of the preload only through
     * getInformersStateFlow.
     */
    override fun preload(request: InformerRequest) {
        interactor.preloadInformers(request)
    }

    /**
     * Hands back the interactor's flow unchanged, so every caller observes the same state.
     */
    override fun getInformersStateFlow(): StateFlow<FeedInformers> {
        return interactor.getInformersStateFlow()
    }
}
