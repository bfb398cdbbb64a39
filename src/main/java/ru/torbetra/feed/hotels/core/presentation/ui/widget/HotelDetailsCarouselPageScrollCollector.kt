/*
 * Scrolls the carousel by the gap between each incoming unique page and its current unique page,
 * and raises the shared skip flag so the swipe collector ignores the page change this causes.
 */
package ru.torbetra.feed.hotels.core.presentation.ui.widget

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import ru.torbetra.kite.carousel.CarouselState

internal class HotelDetailsCarouselPageScrollCollector(
    private val carouselState: CarouselState,
    private val skipNextPageChangeForCarouselSwipe: Ref.BooleanRef
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val diff = value - carouselState.currentPageInUnique
        if (diff != 0) {
            skipNextPageChangeForCarouselSwipe.element = true
            // Example: currentPageInUnique 2, value 4 and currentPage 12 give diff 2 and target
            // page 14.
            val targetPage = carouselState.currentPage + diff
            carouselState.scrollToPage(targetPage)
        }
    }
}
