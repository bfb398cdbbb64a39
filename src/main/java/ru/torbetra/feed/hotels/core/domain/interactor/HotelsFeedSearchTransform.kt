/*
 * Collects a flow of search states into the calling collector through a SearchStateCollector
 * wrapper that shares the caller's hasSearched flag, so that flag keeps its value between
 * collections.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import kotlin.jvm.internal.Ref

internal suspend fun FlowCollector<Any?>.collectSearchState(
    flow: Flow<Any?>,
    hasSearched: Ref.BooleanRef,
    afterSearch: suspend FlowCollector<Any?>.(state: HotelsFeedResponseState.Done) -> Unit,
    beforeSearch: suspend FlowCollector<Any?>.() -> Unit
) {
    val collector = SearchStateCollector(
        collector = this,
        hasSearched = hasSearched,
        afterSearch = afterSearch,
        beforeSearch = beforeSearch
    )

    // Suspends until the upstream flow completes, and every element passes through the wrapper's
    // emit, so any element that is not a search state ends collection with an exception.
    flow.collect(collector)
}
