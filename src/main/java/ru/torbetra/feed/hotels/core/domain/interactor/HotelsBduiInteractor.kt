/*
 * Exposes the hotels feed's BDUI info as a single-value Flow by looking up the hotels screen's
 * provider among the injected providers and emitting what that provider returns.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiInfo
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProviders
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiScreen

@Singleton
class HotelsBduiInteractor @Inject constructor(
    private val bduiProviders: FeedBduiProviders,
) {

    /**
     * The flow is cold, so nothing runs until collection, and each collector repeats the provider
     * lookup and fetch, then gets exactly one value.
     */
    fun getBduiInfoFlow(): Flow<FeedBduiInfo> = flow<FeedBduiInfo> {
        val hotelsBduiProvider: FeedBduiProvider = bduiProviders.getValue(FeedBduiScreen.Feed.Hotels.name)
        emit(hotelsBduiProvider.getBduiInfo())
    }
}
