/*
 * Backs every state field with Compose snapshot state, so a composition that reads a field
 * recomposes when it changes; the scroll animation value starts at 0.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class PaginationBarStateImpl(
    countPages: Int = 0,
    pageIndex: Int = 0,
    progress: Float = 1f
) : PaginationBarState() {
    override var countPages: Int by mutableIntStateOf(countPages)
    override var pageIndex: Int by mutableIntStateOf(pageIndex)
    override var progress by mutableFloatStateOf(progress)

    override val scrollAnimatable: Animatable<Float, AnimationVector1D> = Animatable(0f)

    override var scrollDirection: ScrollDirection by mutableStateOf(ScrollDirection.Unspecified)
    /**
     * Reads the pageIndex property, which is already set above, so it starts equal to the initial
     * page.
     */
    override var lastAnimatedPageIndex by mutableIntStateOf(this.pageIndex)

    /**
     * Sets lastAnimatedPageIndex along with pageIndex so the two agree; assigning pageIndex alone
     * would leave them apart.
     */
    override fun scrollWithoutAnimation(pageIndex: Int) {
        lastAnimatedPageIndex = pageIndex
        this.pageIndex = pageIndex
    }
}
