/*
 * Selects which horizontal edges get a fade: each object fixes both flags, and none of the three
 * objects turns both off.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

public sealed class FadeComponents(public val hasStart: Boolean, public val hasEnd: Boolean) {

    public data object Both : FadeComponents(hasStart = true, hasEnd = true)

    public data object Start : FadeComponents(hasStart = true, hasEnd = false)

    public data object End : FadeComponents(hasStart = false, hasEnd = true)
}
