/*
 * Exposes the BDUI info stream of HotelsBduiInteractor through HotelsFeedCoreBduiApi; the getter
 * reads the interactor's flow on each access rather than storing it.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreBduiApi
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsBduiInteractor
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiInfo

class HotelFeedCoreBduiApiImpl @Inject constructor(private val interactor: HotelsBduiInteractor) :
    HotelsFeedCoreBduiApi {
    override val bduiInfoFlow: Flow<FeedBduiInfo>
        get() = interactor.bduiInfoFlow
}
