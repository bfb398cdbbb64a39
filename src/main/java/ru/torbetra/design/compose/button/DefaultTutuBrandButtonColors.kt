/*
 * Supplies a button's content color as Compose state, picking one of two fixed colors by the
 * enabled flag, and its value-based equals and hashCode let two instances built with the same
 * colors compare equal.
 */
package ru.torbetra.design.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal class DefaultTutuBrandButtonColors(
    private val contentColor: Color,
    private val disabledContentColor: Color,
) : TutuBrandButtonColors {

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> {
        // rememberUpdatedState keeps one State object across recompositions and only swaps its
        // value, so readers see the new color when enabled flips without getting a new State.
        return rememberUpdatedState(
            if (enabled) contentColor else disabledContentColor
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DefaultTutuBrandButtonColors

        if (contentColor != other.contentColor) return false
        if (disabledContentColor != other.disabledContentColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultTutuBrandButtonColors(contentColor=$contentColor, disabledContentColor=$disabledContentColor)"
    }
}
