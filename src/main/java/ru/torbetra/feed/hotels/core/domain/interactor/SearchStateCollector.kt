/*
 * Gates which search states reach a downstream collector. A Searching state clears the shared
 * hasSearched flag and runs beforeSearch. Each following Done state runs afterSearch until one
 * holding Either.Left sets the flag.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.foundation.utils.Either
import kotlin.jvm.internal.Ref

internal class SearchStateCollector(
    private val collector: FlowCollector<Any?>,
    private val hasSearched: Ref.BooleanRef,
    private val afterSearch: suspend FlowCollector<Any?>.(state: HotelsFeedResponseState.Done) -> Unit,
    private val beforeSearch: suspend FlowCollector<Any?>.() -> Unit
) : FlowCollector<Any?> {

    // Done states are passed on until one carries Either.Left; a new Searching state resets this.
    override suspend fun emit(value: Any?) {
        // The cast throws for null or any non-state value; states other than Done and Searching
        // are ignored.
        when (val state = value as HotelsFeedResponseState) {
            is HotelsFeedResponseState.Done -> if (!hasSearched.element) {
                if (state.value is Either.Left) {
                    // The flag is set before afterSearch runs, so this Left result is still
                    // delivered; Done(Right), Done(Left), Done(Right) delivers the first two.
                    hasSearched.element = true
                }
                collector.afterSearch(state)
            }
            HotelsFeedResponseState.Searching -> {
                hasSearched.element = false
                collector.beforeSearch()
            }
            else -> Unit
        }
    }
}
