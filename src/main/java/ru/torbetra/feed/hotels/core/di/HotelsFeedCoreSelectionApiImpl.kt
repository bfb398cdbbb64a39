/*
 * Forwards the stream of hotel selection blocks from HotelsFeedInteractor through
 * HotelsFeedCoreSelectionApi.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSelectionApi
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock

class HotelsFeedCoreSelectionApiImpl @Inject constructor(
    private val interactor: HotelsFeedInteractor,
) : HotelsFeedCoreSelectionApi {

    /**
     * Returns the interactor's StateFlow directly. Its value is a Set, so equal blocks appear only
     * once.
     */
    override fun getSelectionBlockFlow(): StateFlow<Set<HotelSelectionBlock>> {
        return interactor.getSelectionBlockFlow()
    }
}
