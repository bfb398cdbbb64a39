/*
 * Maps a slider size to its layout dimensions, taken from the provider's slider tokens. Results
 * are cached in the provider's shared params cache, so later calls for the same size skip the
 * token lookup.
 */
@file:JvmName("SliderSizeKt")

package ru.torbetra.kite.slider

import androidx.compose.runtime.Composable
import ru.torbetra.kite.token.LocalComponentTokenProvider

private const val SliderLayoutParamsKey = "SliderLayoutParams"

@Composable
internal fun SliderSize.getLayoutParams(): SliderLayoutParams {
    val tokenProvider = LocalComponentTokenProvider.current
    // The key is the prefix plus toString, so for example _500 caches under
    // "SliderLayoutParams500". The cast requires that nothing else stores a different type under
    // that key.
    return tokenProvider.componentParamsCache.getOrPut(
        SliderLayoutParamsKey + toString()
    ) {
        val sliderTokens = tokenProvider.sliderTokens
        // Every size, including an undefined one, takes the layout500 tokens.
        SliderLayoutParams(
            knobSize = sliderTokens.layout500KnobSize,
            knobBorderWidth = sliderTokens.layout500KnobBorderWidth,
            trackHeight = sliderTokens.layout500BackgroundHeight,
        )
    } as SliderLayoutParams
}
