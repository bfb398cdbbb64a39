/*
 * Builds horizontal arrangements from a style's layout params, reusing one shared spaced
 * arrangement when the requested gap and alignment match it. That shared arrangement lives in the
 * token provider's params cache under a fixed key, so callers under the same provider reuse one
 * object. Both public functions pick a layout params set from the style and delegate to the
 * internal one.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import ru.torbetra.kite.token.LocalComponentTokenProvider

object LabelValueDefaults {
    private const val DEFAULT_ARRANGEMENT_KEY = "LabelValueDefaultArrangement"

    // Cached in the token provider so the default arrangement is created once
    private val defaultArrangement: Arrangement.Horizontal
        @Composable
        get() {
            val provider = LocalComponentTokenProvider.current
            val cache = provider.componentParamsCache
            // The cache lookup is untyped, hence the cast on return. A first call fills it with a
            // Start-aligned arrangement spaced by the tokens' layoutParagraphMediumDefaultGap.
            var cachedArrangement = cache[DEFAULT_ARRANGEMENT_KEY]
            if (cachedArrangement === null) {
                cachedArrangement =
                    Arrangement.spacedBy(
                        space = provider.labelValueTokens.layoutParagraphMediumDefaultGap,
                        alignment = Alignment.Start,
                    )
                cache[DEFAULT_ARRANGEMENT_KEY] = cachedArrangement
            }
            return cachedArrangement as Arrangement.Horizontal
        }

    @Composable
    internal fun arrangement(
        layoutParams: LabelValueLayoutParams,
        horizontal: Alignment.Horizontal = Alignment.Start,
    ): Arrangement.Horizontal {
        with(layoutParams) {
            // Example: a gap equal to the cached spacing with Start alignment returns the cached
            // object, while any other gap or alignment builds a new arrangement.
            return if (gap == defaultArrangement.spacing &&
                horizontal == Alignment.Start
            ) {
                defaultArrangement
            } else {
                Arrangement.spacedBy(
                    space = gap,
                    alignment = horizontal,
                )
            }
        }
    }

    @Composable
    fun arrangement(
        style: LabelValueStyle,
        horizontal: Alignment.Horizontal = Alignment.Start,
    ): Arrangement.Horizontal {
        val layoutParams = style.defaultLayoutParams
        return arrangement(layoutParams, horizontal)
    }

    @Composable
    fun controlArrangement(
        style: LabelValueStyle,
        horizontal: Alignment.Horizontal = Alignment.Start,
    ): Arrangement.Horizontal {
        val layoutParams = style.controlLayoutParams
        return arrangement(layoutParams, horizontal)
    }
}
