/*
 * Turns feed response states into at most one map center per search, tracked by a mutable flag
 * shared with whoever created it. The first successful Done after a Searching state emits the
 * state's geo center, or one computed from its offers' locations. Later Done states are skipped
 * until Searching clears the flag again, and error results never emit.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.foundation.utils.Either

internal class GeoCenterSearchCollector(
    private val collector: FlowCollector<GeoCenter>,
    private val hasSearched: Ref.BooleanRef
) : FlowCollector<HotelsFeedResponseState> {

    override suspend fun emit(value: HotelsFeedResponseState) {
        when (value) {
            is HotelsFeedResponseState.Done -> {
                if (!hasSearched.element) {
                    // Only a successful (Left) result sets the flag, so an error Done leaves the
                    // next Done free to emit a center.
                    if (value.result is Either.Left) {
                        hasSearched.element = true
                    }

                    when (val result = value.result) {
                        is Either.Right -> Either.Right(result.value)
                        is Either.Left -> {
                            val state = result.value as HotelsFeedState
                            // Without a known center, derive it from the offers' locations
                            Either.Left(state.geoCenter ?: GeoCenter.from(state.offers.map { offer -> offer.location }))
                        }
                    }.leftOrNull?.let { collector.emit(it) }
                }
            }
            HotelsFeedResponseState.Searching -> {
                hasSearched.element = false
            }
            else -> {
            }
        }
    }
}
