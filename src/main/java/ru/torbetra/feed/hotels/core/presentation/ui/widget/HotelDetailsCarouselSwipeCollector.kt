/*
 * Turns carousel page changes into swipe callbacks. Each emitted page is compared with the
 * previous page held in the shared accumulator to pick a direction, and calcUniquePagePosition
 * converts the page before it is passed on. The skip flag, set by the page-scroll collector,
 * suppresses one callback.
 */
package ru.torbetra.feed.hotels.core.presentation.ui.widget

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.kite.carousel.CarouselState

internal class HotelDetailsCarouselSwipeCollector<T>(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val skipNextPageChangeForCarouselSwipe: Ref.BooleanRef,
    private val onCarouselSwiped: (Int, ListScrollDirection.Horizontal) -> Unit,
    private val carouselState: CarouselState
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A page change caused by a programmatic scroll is not reported as a user swipe
        if (skipNextPageChangeForCarouselSwipe.element) {
            skipNextPageChangeForCarouselSwipe.element = false
        } else {
            val direction =
                if (value as Int > accumulator.element as Int) ListScrollDirection.Horizontal.RIGHT else ListScrollDirection.Horizontal.LEFT
            onCarouselSwiped(carouselState.calcUniquePagePosition(value), direction)
        }
        // This runs on both branches, so the next comparison uses the latest page, including pages
        // reached by a programmatic scroll.
        accumulator.element = value
    }
}
