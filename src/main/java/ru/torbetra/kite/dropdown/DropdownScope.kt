/*
 * Carries mutable state shared between a dropdown and its content: the anchor's width, the
 * transform origin for animation, and the expanded transition state. Equality and hash code
 * delegate to these three holders' own equals and hashCode, so two scopes match only when all
 * three holders compare equal.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.TransformOrigin

class DropdownScope internal constructor(
    internal val anchorWidth: MutableIntState,
    internal val transformOrigin: MutableState<TransformOrigin>,
    internal val expandedState: MutableTransitionState<Boolean>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DropdownScope

        if (anchorWidth != other.anchorWidth) return false
        if (transformOrigin != other.transformOrigin) return false
        if (expandedState != other.expandedState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = anchorWidth.hashCode()
        result = 31 * result + transformOrigin.hashCode()
        result = 31 * result + expandedState.hashCode()
        return result
    }
}
