/*
 * Declares the pagination bar's state: a public page count, current index and progress, plus
 * internal scroll animation fields that only this module can read or set.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

sealed class PaginationBarState {
    internal abstract val scrollAnimatable: Animatable<Float, AnimationVector1D>
    internal abstract var scrollDirection: ScrollDirection
    internal abstract var lastAnimatedPageIndex: Int

    abstract var countPages: Int
    abstract var pageIndex: Int
    abstract var progress: Float

    abstract fun scrollWithoutAnimation(pageIndex: Int)
}
