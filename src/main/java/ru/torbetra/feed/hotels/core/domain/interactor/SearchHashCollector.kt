/*
 * Turns response states into search hashes, gated by a mutable hasSearched flag supplied from
 * outside. A Searching state clears the flag, and other non-Done states are ignored. Because the
 * flag lives in a shared Ref box, its state carries over to any collector built on the same ref.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.foundation.utils.Either

internal class SearchHashCollector(
    private val collector: FlowCollector<SearchHash?>,
    private val hasSearched: Ref.BooleanRef,
) : FlowCollector<HotelsFeedResponseState> {

    override suspend fun emit(value: HotelsFeedResponseState) {
        when (value) {
            is HotelsFeedResponseState.Done -> {
                // Emits only until a successful result of the current search has been seen
                if (!hasSearched.element) {
                    // A Right result leaves the flag false and emits null, so repeated error Done
                    // states each emit null until a Left arrives.
                    if (value.value is Either.Left) {
                        hasSearched.element = true
                    }

                    collector.emit(
                        value.value
                            .leftOrNull
                            ?.searchHash,
                    )
                }
            }
            HotelsFeedResponseState.Searching -> {
                hasSearched.element = false
            }
            else -> {}
        }
    }
}
