/*
 * Lets carousel scroll controls move the shared CarouselState by whole pages, with an animation
 * launched on the given coroutine scope and flagged in autoScrollActive.
 */
package ru.torbetra.kite.carousel

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@LayoutScopeMarker
public class CarouselScrollButtonScope internal constructor(
    private var scope: CoroutineScope,
    private val carouselState: CarouselState,
) {
    internal var autoScrollActive: Boolean by mutableStateOf(false)

    public fun animatedScroll(
        scrollDirection: CarouselScrollDirection,
        countPages: Int = 1,
    ) {
        scope.launch {
            autoScrollActive = true
            try {
                // For example, page 5 with countPages 2 and Backward targets 5 + 2 * -1 = 3.
                carouselState.animateScrollToPage(
                    page = carouselState.currentPage + countPages * scrollDirection.value,
                    animationSpec = ScrollAnimationSpec
                )
            } finally {
                // Clears the flag even when the animation is cancelled.
                autoScrollActive = false
            }
        }
    }
}
